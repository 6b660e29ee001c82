/*
 * Stand-in for the RTI: the RTI is a host program that no package registry serves. This is a
 * plain in-process replacement written from what the binding calls; see RtiAmbassador.
 */
package se.pitch.ral.api;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The object and interaction classes of a FOM in the HLA OMT form, by their full dotted names
 * (HLAobjectRoot.A.B), each with its attribute or parameter names, inherited ones included.
 */
final class Fom {

    static final class FomClass {
        final String _name;
        final FomClass _parent;
        final Set<String> _names = new HashSet<String>();

        FomClass(final String name, final FomClass parent) {
            _name = name;
            _parent = parent;
            if (parent != null) {
                _names.addAll(parent._names);
            }
        }
    }

    final Map<String, FomClass> _objectClasses = new HashMap<String, FomClass>();
    final Map<String, FomClass> _interactionClasses = new HashMap<String, FomClass>();

    static Fom read(final URL fom) throws RtiException.FomError {
        if (fom == null) {
            throw new RtiException.FomError("No FOM given", null);
        }
        try (InputStream in = fom.openStream()) {
            final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            final Element root = factory.newDocumentBuilder().parse(in).getDocumentElement();
            final Fom result = new Fom();
            result.readClasses(root, "objectClass", "attribute", null, result._objectClasses);
            result.readClasses(root, "interactionClass", "parameter", null, result._interactionClasses);
            return result;
        } catch (Exception e) {
            throw new RtiException.FomError("Can not read the FOM " + fom + ": " + e.getMessage(), e);
        }
    }

    /**
     * Walks the element tree; each class element adds a class under its parent.
     */
    private void readClasses(final Element element, final String classTag, final String memberTag, final FomClass parent, final Map<String, FomClass> classes) {
        for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (!(node instanceof Element)) {
                continue;
            }
            final Element child = (Element) node;
            if (classTag.equals(child.getLocalName())) {
                final String name = nameOf(child);
                final FomClass fomClass = new FomClass(parent == null ? name : parent._name + "." + name, parent);
                for (Node member = child.getFirstChild(); member != null; member = member.getNextSibling()) {
                    if ((member instanceof Element) && memberTag.equals(member.getLocalName())) {
                        fomClass._names.add(nameOf((Element) member));
                    }
                }
                classes.put(fomClass._name, fomClass);
                readClasses(child, classTag, memberTag, fomClass, classes);
            } else if (parent == null) {
                readClasses(child, classTag, memberTag, null, classes);
            }
        }
    }

    private static String nameOf(final Element element) {
        for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
            if ((node instanceof Element) && "name".equals(node.getLocalName())) {
                return node.getTextContent().trim();
            }
        }
        throw new IllegalArgumentException("A " + element.getLocalName() + " without a name");
    }
}

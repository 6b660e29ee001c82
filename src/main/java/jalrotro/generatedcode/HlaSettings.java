package jalrotro.generatedcode;

import java.net.URL;

/**
 * What a world connects with: the federation to join, the name to join it as, the FOM that creates
 * the federation when it does not exist yet, and the lookahead used while time managed.
 */
public final class HlaSettings {
    /**
     * The FOM that ships with this binding.
     */
    public static final URL DEFAULT_FOM = HlaSettings.class.getResource("/ATCTrainingFOM.xml");

    private String _federationName = "ATCTraining";
    private String _federateName = "Federate";
    private URL _fom = DEFAULT_FOM;
    private long _lookahead = 1;

    public HlaSettings() {
    }

    public HlaSettings(final String federationName, final String federateName) {
        _federationName = federationName;
        _federateName = federateName;
    }

    public String getFederationName() {
        return _federationName;
    }

    public String getFederateName() {
        return _federateName;
    }

    public URL getFom() {
        return _fom;
    }

    public void setFom(final URL fom) {
        _fom = fom;
    }

    public long getLookahead() {
        return _lookahead;
    }

    public void setLookahead(final long lookahead) {
        _lookahead = lookahead;
    }
}

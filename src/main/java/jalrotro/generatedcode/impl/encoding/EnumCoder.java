package jalrotro.generatedcode.impl.encoding;

import jalrotro.generatedcode.datatypes.HlaEnumDataType;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.function.LongFunction;

/**
 * An enumerated datatype, represented as an HLAinteger32BE holding the enumerator's ordinal. An
 * ordinal the enumeration does not hold does not decode.
 */
public abstract class EnumCoder<E extends HlaEnumDataType> extends DataCoder<E> {

    private final LongFunction<E> _find;

    EnumCoder(final LongFunction<E> find) {
        _find = find;
    }

    @Override
    final int getOctetBoundary() {
        return 4;
    }

    @Override
    final void encode(final ByteArrayOutputStream out, final E value) {
        writeInt(out, (int) value.getOrdinal());
    }

    @Override
    final E decode(final ByteBuffer in) {
        final int ordinal = readInt(in);
        final E value = _find.apply(ordinal);
        if (value == null) {
            throw new IllegalArgumentException("No enumerator " + ordinal);
        }
        return value;
    }
}

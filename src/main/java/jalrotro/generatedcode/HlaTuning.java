package jalrotro.generatedcode;

/**
 * Switches of the generated binding.
 */
public final class HlaTuning {
    /**
     * Whether a received value that decodes from another number of bytes than it arrived with is
     * reported to the exception listener.
     */
    public static final boolean VERIFY_RECEIVED_DATA_LENGTH = true;

    private HlaTuning() {
    }
}

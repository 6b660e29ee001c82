package jalrotro.generatedcode;

/**
 * Listener for federation save and restore. Each callback comes as a notification, on the thread
 * that evokes.
 */
public interface HlaSaveRestoreListener {
    /**
     * The federation has started saving under the label.
     */
    void saveStarted(String label);

    /**
     * Every federate has saved its part under the label.
     */
    void saveCompleted(String label);

    /**
     * The federation has started restoring the save of the label; this federate is back at the
     * logical time it had then.
     */
    void restoreStarted(String label);

    /**
     * Every federate has restored its part of the save of the label.
     */
    void restoreCompleted(String label);
}

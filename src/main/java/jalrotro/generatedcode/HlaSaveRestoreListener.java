package jalrotro.generatedcode;

/**
 * Listener for federation save and restore.
 */
public interface HlaSaveRestoreListener {
}

package jalrotro.generatedcode;

/**
 * Interface for listeners to {@code HlaWorld}s.
 */
public interface HlaWorldListener
{
    /**
     * Called when the world successfully connects.
     *
     * @param timeStamp time stamp, will be {@link HlaTimeStamp#NO_TIME_STAMP}
     *                  if called outside of any updates.
     */
    void connected(HlaTimeStamp timeStamp);

    /**
     * Called when the world successfully disconnects.
     *
     * @param timeStamp time stamp, will be {@link HlaTimeStamp#NO_TIME_STAMP}
     *                  if called outside of any updates.
     */
    void disconnected(HlaTimeStamp timeStamp);

    /**
     * Called when the world requests a time advance.
     *
     * @param timeStamp time stamp, will be {@link HlaTimeStamp#NO_TIME_STAMP}
     *                  if called outside of any updates.
     * @param time the new logical time to be advanced to
     */
    void timeAdvanceRequested(HlaTimeStamp timeStamp,
        HlaLogicalTime time);

    /**
     * Called when the world is granted its time advance request.
     *
     * @param timeStamp time stamp, will be {@link HlaTimeStamp#NO_TIME_STAMP}
     *                  if called outside of any updates.
     * @param time the new logical time being advanced to
     */
    void timeAdvanceGranted(HlaTimeStamp timeStamp,
        HlaLogicalTime time);

    /**
     * {@code HlaWorldListener} which does nothing
     */
    public static abstract class Adapter implements HlaWorldListener
    {
        /**
         * Called when the world successfully connects.
         *
         * @param timeStamp time stamp, will be {@link HlaTimeStamp#NO_TIME_STAMP}
         *                  if called outside of any updates.
         */
        @Override
        public void connected(HlaTimeStamp timeStamp)
        {
            // Do nothing
        }

        /**
         * Called when the world successfully disconnects.
         *
         * @param timeStamp time stamp, will be {@link HlaTimeStamp#NO_TIME_STAMP}
         *                  if called outside of any updates.
         */
        @Override
        public void disconnected(HlaTimeStamp timeStamp)
        {
            // Do nothing
        }

        /**
         * Called when the world requests a time advance.
         *
         * @param timeStamp time stamp, will be {@link HlaTimeStamp#NO_TIME_STAMP}
         *                  if called outside of any updates.
         * @param time the new logical time to be advanced to
         */
        @Override
        public void timeAdvanceRequested(HlaTimeStamp timeStamp,
            HlaLogicalTime time)
        {
            // Do nothing
        }

        /**
         * Called when the world is granted its time advance request.
         *
         * @param timeStamp time stamp, will be {@link HlaTimeStamp#NO_TIME_STAMP}
         *                  if called outside of any updates.
         * @param time the new logical time being advanced to
         */
        @Override
        public void timeAdvanceGranted(HlaTimeStamp timeStamp,
            HlaLogicalTime time)
        {
            // Do nothing
        }
    }
}

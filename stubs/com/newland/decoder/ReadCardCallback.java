// Stand-in for the Newland magnetic-stripe swipe decoder: start hands on the track data the run
// feeds (standin.Feed kind "magcard") to the listener as one swipe; with nothing fed nothing is read.
package com.newland.decoder;

import android.content.Context;

import com.elvodex.decoder.SwipeDecoder;

import java.nio.charset.StandardCharsets;

import standin.Feed;

/**
 * start fires the whole swipe callback sequence on the caller's thread and sets the state back to
 * idle before returning. A caller therefore never sees STATE_DECODING from getState or isRunning.
 * sendData always returns false and setParameter is ignored.
 */
public abstract class ReadCardCallback {
    public static ReadCardCallback create(Context context, final SwipeDecoder.SwipeListener listener) {
        return new ReadCardCallback() {
            private boolean enabled = true;
            private SwipeDecoder.DecoderState state = SwipeDecoder.DecoderState.STATE_IDLE;

            @Override
            public void release() {
                state = SwipeDecoder.DecoderState.STATE_IDLE;
            }

            @Override
            public void setParameter(int parameter) {
            }

            @Override
            public void setEnabled(boolean enabled) {
                this.enabled = enabled;
            }

            @Override
            public boolean sendData(byte[] data) {
                return false;
            }

            @Override
            public boolean start() {
                if (!enabled) {
                    return false;
                }
                listener.onDecodeStart();
                String track = Feed.next(Feed.MAGCARD);
                if (track != null) {
                    state = SwipeDecoder.DecoderState.STATE_DECODING;
                    byte[] data = track.getBytes(StandardCharsets.US_ASCII);
                    listener.onSwipeStart();
                    listener.onSwipeEnd();
                    listener.onDataReceived(data, data.length);
                    listener.onDecodeSuccess();
                    listener.onDecodeComplete();
                }
                state = SwipeDecoder.DecoderState.STATE_IDLE;
                return true;
            }

            @Override
            public SwipeDecoder.DecoderState getState() {
                return state;
            }

            @Override
            public void stop() {
                state = SwipeDecoder.DecoderState.STATE_IDLE;
            }

            @Override
            public void reset() {
                state = SwipeDecoder.DecoderState.STATE_IDLE;
            }

            @Override
            public boolean isRunning() {
                return state != SwipeDecoder.DecoderState.STATE_IDLE;
            }
        };
    }

    public abstract void release();

    public abstract void setParameter(int parameter);

    public abstract void setEnabled(boolean enabled);

    public abstract boolean sendData(byte[] data);

    public abstract boolean start();

    public abstract SwipeDecoder.DecoderState getState();

    public abstract void stop();

    public abstract void reset();

    public abstract boolean isRunning();
}

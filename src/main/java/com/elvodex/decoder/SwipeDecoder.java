package com.elvodex.decoder;

import android.content.Context;

import com.newland.decoder.ReadCardCallback;

/**
 * Swipe card reader decoder.
 */
public final class SwipeDecoder extends ReadCardCallback {

	/**
	 * This is static, so all instances share one delegate. Constructing another instance replaces
	 * it for every instance, and release on any one disables them all.
	 */
	private static ReadCardCallback decoder = null;

	/**
	 * 
	 * Decoder listener
	 * 
	 */
	public interface SwipeListener {

		/**
		 * 
		 * waiting for the device
		 * 
		 */
		void onWaitingForDevice();

		/**
		 * 
		 * decoder state changed, {@link DecoderState}.
		 * 
		 * @param arg
		 *            please see {@link DecoderState}
		 */
		void onStateChanged(int arg);

		/**
		 * 
		 * decoder receive status message ....
		 * 
		 * @param arg
		 * @param statusMessage
		 */
		void onStatusMessage(int arg, String statusMessage);

		/**
		 * 
		 * swipe failed, please see {@link DecodeError}
		 * 
		 * @param error
		 *            please see {@link DecodeError}
		 */
		void onDecodeError(DecodeError error);

		/**
		 * 
		 * decoder receive data
		 * 
		 * @param recData
		 *            received data.
		 * @param arg
		 */
		void onDataReceived(byte[] recData, int arg);

		/**
		 * 
		 * swipe process is started.
		 * 
		 */
		void onSwipeStart();

		/**
		 * swipe process is finished.
		 * 
		 */
		void onSwipeEnd();


		/*
		 * swipe process is success
		 * 
		 */
		void onDecodeSuccess();

		/**
		 * 
		 * start decode process.
		 * 
		 */
		void onDecodeStart();
		
		
		/**
		 * decode process is complete
		 * 
		 */
		void onDecodeComplete();
	}


	public SwipeDecoder(Context paramContext, SwipeListener paramSwipeListener){
		decoder = ReadCardCallback.create(paramContext, paramSwipeListener);
	}

	/**
	 * Repeat calls do nothing more. After release, the methods that check the delegate return
	 * false or do nothing.
	 */
	@Override
	public void release() {
        if(decoder != null) {
            decoder.release();
        }
        decoder = null;
    }

	@Override
	public void setParameter(int paramInt){
		if (decoder != null){
			decoder.setParameter(paramInt);
		}
	}

	@Override
	public void setEnabled(boolean paramBoolean){
		if (decoder != null){
			decoder.setEnabled(paramBoolean);
		}
	}

	@Override
	public boolean sendData(byte[] paramArrayOfByte){
		if (decoder != null){
			return decoder.sendData(paramArrayOfByte);
		}
		return false;
	}

	@Override
	public boolean start(){
		if (decoder != null){
			return decoder.start();
		}
		return false;
	}

	@Override
	public DecoderState getState(){
		return decoder.getState();
	}

	@Override
	public void stop(){
		if (decoder != null){
			decoder.stop();
		}
	}

	@Override
	public void reset(){
		if (decoder != null){
			decoder.reset();
		}
	}

	@Override
	public boolean isRunning(){
		if (decoder != null){
			return decoder.isRunning();
		}
		return false;
	}

    /**
     * The codes run from 0x01 to 0x04. getDecode returns the code given here, not ordinal(), which
     * starts at 0.
     */
    public enum DecodeError{

        /**
         * swipe fail
         */
        DECODE_SWIPE_FAIL(0x01),

        /**
         * CRC error
         */
        DECODE_CRC_ERROR(0x02),

        /**
         * communication error
         */
        DECODE_COMM_ERROR(0x03),

        /**
         * unknown error
         */
        DECODE_UNKNOWN_ERROR(0x04);

        private int decode;

        DecodeError(int decode){
            this.decode = decode;
        }

        public int getDecode(){
            return decode;
        }

    }

    /**
     *
     * Decoder state.
     *
     */
    public enum DecoderState{

        /**
         * decoder is in IDLE state
         */
        STATE_IDLE(0x01),

        /**
         * decoder is waiting for device
         */
        STATE_WAITING_FOR_DEVICE(0x02),

        /**
         * decoder is in record state
         */
        STATE_RECORDING(0x03),

        /**
         * decoder is in decoding state.
         */
        STATE_DECODING(0x04);

        private int state;

        DecoderState(int state) {
            this.state = state;
        }

        /**
         * Returns 0x01 to 0x04 as listed above; ordinal() would give one less.
         */
        public int getState(){
            return state;
        }

    }
	
}

/*
 * Passes fixed-size camera frames from one producer thread to one consumer thread through ten
 * preallocated slots. put copies each frame into the next write slot and wakes a blocked get. get
 * returns the slot array itself at the newest finished frame, and the writer steps over that read
 * index. Index and counter state is guarded by the object's monitor, while waiting and waking use
 * the separate lock object.
 */
package com.baidu.idl.face.platform;

public class CycleCameraBuffer {
    private byte[][] cycleData;
    private final int mBufferLength = 10;
    private final int mCameraLength;
    private int writeIndex = -1;
    private int readIndex = -1;
    /**
     * Holds the id of the first thread to call get, and later calls from any other thread throw.
     * putDataTid pins put to a thread the same way.
     */
    private long getDataTid = -1;
    private long putDataTid = -1;
    private boolean isCopying = false;
    private String tag;
    /**
     * Becomes true once a second write has finished. Until then, reads return nothing.
     */
    private boolean hasPreFrame = false;
    private int writeTimes = 0;
    private Object lock = new Object();
    private int skipframe = 0;
    private int skipTimes = 0;

    public CycleCameraBuffer(String tag, int size) {
        // Sizes below 10000 bytes are rejected, and each of the ten slots gets exactly size bytes.
        if (size < 10000) {
            throw new IllegalArgumentException("CycleCameraBuffer's mCameraLength is wrong");
        } else {
            this.mCameraLength = size;
            this.tag = tag;
            this.cycleData = new byte[10][size];
        }
    }

    public byte[] get(boolean isBlock) {
        if(this.getDataTid == -1L) {
            this.getDataTid = Thread.currentThread().getId();
        } else if(this.getDataTid != Thread.currentThread().getId()) {
            throw new RuntimeException("CycleCameraBuffer getCameraFrame can\'t in different Thread");
        }

        if (!isBlock) {
            return this.getNextReadBufferData();
        } else {
            byte[] data;
            do {
                data = this.getNextReadBufferData();
                if (data != null) {
                    return data;
                }

                try {
                    synchronized(this.lock) {
                        this.lock.wait();
                    }
                } catch (InterruptedException e) {
                    // On interrupt data is still null, so a blocking get returns null.
                    return data;
                }
            } while (true);
        }
    }

    public void put(byte[] data) {
        if(this.putDataTid == -1L) {
            this.putDataTid = Thread.currentThread().getId();
        } else if(this.putDataTid != Thread.currentThread().getId()) {
            throw new RuntimeException("CycleCameraBuffer putCameraFrame can\'t in different Thread");
        }

        // Frames of any other length, and null, are ignored without waking the reader.
        if (data != null && data.length == this.mCameraLength) {
            synchronized(this) {
                // Until skipframe frames have been dropped since the last skip update, each
                // incoming frame is discarded, but the reader is still woken.
                if(this.skipframe > 0 && this.skipTimes < this.skipframe) {
                    ++this.skipTimes;
                    synchronized(this.lock) {
                        this.lock.notify();
                    }
                    return;
                }
            }

            byte[] writeData = this.getNextWriteBufferData();
            this.setCopying(true);
            System.arraycopy(data, 0, writeData, 0, this.mCameraLength);
            this.setCopying(false);
            synchronized(this.lock) {
                this.lock.notify();
            }
        }
    }

    private synchronized boolean isCopying() {
        return this.isCopying;
    }

    private synchronized void setCopying(boolean copying) {
        this.isCopying = copying;
        if(!copying) {
            ++this.writeTimes;
            if(this.writeTimes > 1) {
                this.hasPreFrame = true;
            }
        }
    }

    private synchronized byte[] getNextWriteBufferData() {
        this.updateNextWriteIndex();
        return this.cycleData[this.writeIndex];
    }

    private synchronized byte[] getNextReadBufferData() {
        return !this.updateReadIndex()?null:this.cycleData[this.readIndex];
    }

    private synchronized void updateSkipFrame(boolean notLimitSkip) {
        int tmpSkip = this.skipTimes;
        this.skipTimes = 0;
        if(notLimitSkip) {
            this.skipframe = 0;
            if(this.hasPreFrame) {
                this.writeTimes = 0;
            }

        } else {
            if(this.hasPreFrame) {
                if(this.readIndex == -1 || this.writeIndex == -1) {
                    this.skipframe = 0;
                    this.writeTimes = 0;
                    return;
                }

                // Leaves three writes per read unskipped. For example, with 5 writes and 1 dropped
                // frame, skipframe becomes 5 + 1 - 3 = 3.
                int totalSkip = this.writeTimes + tmpSkip - 3;
                totalSkip = totalSkip > 0?tmpSkip + this.writeTimes - 3:0;
                this.skipframe = totalSkip;
            } else {
                this.skipframe = 0;
            }

            this.writeTimes = 0;
        }
    }

    private synchronized boolean updateReadIndex() {
        if(this.isCopying()) {
            if(this.readIndex == -1) {
                return false;
            } else if(this.hasPreFrame) {
                if((this.readIndex + 1) % 10 == this.writeIndex) {
                    this.updateSkipFrame(true);
                    return false;
                } else {
                    this.updateSkipFrame(false);
                    // Jumps to the slot just before the one being filled, which is the newest
                    // complete frame. With writeIndex 0 this is (0 - 1 + 10) % 10 = 9.
                    this.readIndex = (this.writeIndex - 1 + 10) % 10;
                    return true;
                }
            } else {
                this.updateSkipFrame(true);
                return false;
            }
        } else if(this.readIndex == -1) {
            if(!this.hasPreFrame) {
                this.updateSkipFrame(true);
                return false;
            } else {
                this.updateSkipFrame(true);
                // The first read only places readIndex at 0 and reports no frame. Frames are
                // returned from the next call on.
                this.readIndex = 0;
                return false;
            }
        } else if(this.hasPreFrame) {
            // With no new write since the last read, the same slot is returned again.
            if(this.readIndex == this.writeIndex) {
                this.updateSkipFrame(true);
                return true;
            } else {
                this.updateSkipFrame(false);
                this.readIndex = this.writeIndex;
                return true;
            }
        } else {
            this.updateSkipFrame(true);
            return false;
        }
    }

    private synchronized void updateNextWriteIndex() {
        if(this.writeIndex == -1) {
            this.writeIndex = 0;
        } else {
            this.writeIndex = ++this.writeIndex % 10;
            // Steps over the reader's slot. For example, with writeIndex 3 and readIndex 4, the
            // advance to 4 is bumped on to 5.
            if(this.readIndex != -1 && this.writeIndex == this.readIndex) {
                this.writeIndex = ++this.writeIndex % 10;
            }
        }

    }
}

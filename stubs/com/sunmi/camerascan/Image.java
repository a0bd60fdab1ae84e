// Stand-in for the Sunmi camera scan library's image: a camera frame of a size and pixel format.
package com.sunmi.camerascan;

public class Image {
    private byte[] data;

    public Image(int width, int height, String format) {
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}

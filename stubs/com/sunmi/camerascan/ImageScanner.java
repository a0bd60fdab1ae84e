// Stand-in for the Sunmi camera scan library's decoder. There is no decoder here: scanning a frame
// finds the code the run feeds (standin.Feed kind "scan"), and nothing when none is fed.
package com.sunmi.camerascan;

import standin.Feed;

public class ImageScanner {
    private SymbolSet results = new SymbolSet();

    public void setConfig(int symbology, int config, int value) {
    }

    /** The number of codes found in the frame. */
    public int scanImage(Image image) {
        results = new SymbolSet();
        String code = Feed.next(Feed.SCAN);
        if (code != null) {
            results.add(new Symbol("QR-Code", code));
        }
        return results.size();
    }

    public SymbolSet getResults() {
        return results;
    }

    public void destroy() {
    }
}

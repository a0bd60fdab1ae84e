// Stand-in for the Newland device SDK's print settings.
package com.newland.mtype.module.common.printer;

public class PrintContext {
    public static PrintContext defaultContext() {
        return new PrintContext();
    }
}

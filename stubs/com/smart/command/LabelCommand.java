// Stand-in for the label-printer (TSC) command builder of the printer SDK; the code uses only its
// cash-drawer pin names.
package com.smart.command;

public class LabelCommand {
    public enum FOOT {
        F2(0), F5(1);

        private final byte value;

        FOOT(int value) {
            this.value = (byte) value;
        }

        public byte getValue() {
            return value;
        }
    }
}

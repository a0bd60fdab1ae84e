/*
 * Maps byte-sized command codes to named constants.
 */
package www.pft.cc.smartterminal.validate;

public enum  Command {

    TICKETCODE(1), // 票码正合
    ONECODEPASS(5), // 一人一码过闸
    MEDICALCODEPASS(95), // 医码 - 医码过闸
    UNKNOWN(-1);

    public final byte cmd;

    Command(int cmd){
        // Each code fits in a signed byte; the largest, 95, is below 127.
        this.cmd = (byte)cmd;
    }

    /**
     * Returns the first constant whose code matches, or UNKNOWN when none does.
     */
    public static Command toCMD(byte cmd){
        for (Command c : values()){
            if (c.cmd == cmd){
                return c;
            }
        }
        return Command.UNKNOWN;
    }
}

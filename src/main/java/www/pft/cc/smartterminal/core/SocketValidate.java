/*
 * Frames a command and its text into the terminal's binary protocol, opens a short-lived TCP
 * connection, sends the frame and decodes the single reply into a RecvData. GetData only builds
 * bytes. RecvData picks the server address from the global settings, writes, polls until the first
 * bytes arrive, reads the rest of the frame by its declared length, and fills in the command code
 * and text. Failures are reported through RecvData as _CMDValidateError with a readable message
 * rather than thrown. Global.inBuyTicket is raised for the sell-ticket service while connecting
 * and lowered again when the socket is closed or connecting fails.
 */
package www.pft.cc.smartterminal.core;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.AuctionException;
import www.pft.cc.smartterminal.tools.BytesUtils;
import www.pft.cc.smartterminal.tools.Global;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.tools.SystemUtils;
import www.pft.cc.smartterminal.tools.Utils;
import www.pft.cc.smartterminal.utils.date.DateUtils;
import www.pft.cc.smartterminal.utils.log.LogToFile;

public class SocketValidate {

    private static final byte START_BYTE = 0x4D;        //每个tcp协议的起始字节
    public static final String _CMDValidateError = "FFFF";                 //tcp信息错误返回码，标识tcp无问题，后台返回其他错误
    public static final String _CMDTCPValidateSuccess = "0000";            //tcp信息正确返回码，标识tcp无问题，后台信息校验成功
    public static final String _CMDTCPValidateSessionID = "0000";           //标识校验正确，返回session_id，即后面两个字节长度的字符串
    public static final String _CMDDirectOrderValidateHex = "0401";        // 直接输入订单
    public static final String _CMDDirectOrderValidateByOrderNoHex = "5902";        // 验证PrintNo的订单
    public static final String _CMDCancelAndUpdate = "0201";                        //退票
    public static final String _CMDDirectOrderValidateBatchHex = "2201";   //批量打票
    public static final String _CMDDirectOrderValidateNewCheckHex = "2601";   //新票据验票
    public static final String _CMDEncryptHex = "00000002";								//不加密
    public static final String _CMDProtocolHex = "4d21";            //标记协议类型
    public static final String _CMDSumTodayHex = "3b01";                    //汇总该门店该机台今日售票统计
    public static final String _CMDQueryOrdersHex = "2001";                 //查询订单
    public static final String _CMDVIPCard = "0104";                    //验证会员卡内余额是否够支付
    public static final String _CMDVIPCardTicket = "0204";              //会员卡用的声音退票。
    public static final String _CMDChangeOrderValidateHex = "2101";        //更换订单
    public static final String _CMDFSumTodatHex = "3d01";                       //拉取固定门店昨日和今天售票汇总
    public static final String _CMDRePrintHex = "0B01";                       //0B01
    public static final String _CMDOneCodePassCheckHex = "0501";              //一码通过



    /**
     * Fields are written in order: protocol marker, two-byte length, the _CMDEncryptHex field,
     * four-byte terminal id, the command, the session field, the GB2312 text and a closing zero
     * byte. Returns null instead of throwing when the text cannot be encoded, the terminal id is
     * empty or not a number, or the packet would exceed 65536 bytes.
     */
    public static byte[] GetData(String pTeminalID, String pCMD, String pContext) {
        try {
            byte[] contextBytes = pContext.getBytes("GB2312");
            // The 17 extra bytes cover the fixed header fields and the trailing zero, so the text
            // itself may be at most 65519 bytes.
            int len = contextBytes.length + 17;
            if (len > 65536) {
                return null;
            }
            int curPos = 0;
            //返回数据
            byte[] retBytes = new byte[len];

            //填入协议标记
            byte[] start_byte = Utils.convertHexToString(_CMDProtocolHex);
            System.arraycopy(start_byte, 0, retBytes, curPos, start_byte.length);
            curPos += start_byte.length;


            //数据包长度
            byte[] lenBytes = new byte[2];
            // Length is stored low byte first: a 300-byte packet gives lenBytes {0x2C, 0x01}.
            lenBytes[1] = (byte) (len / 256);
            lenBytes[0] = (byte) (len % 256);
            //填入数据包长度
            System.arraycopy(lenBytes, 0, retBytes, curPos, lenBytes.length);
            curPos += lenBytes.length;

            byte[] UIDBytes = Utils.convertHexToString(_CMDEncryptHex);
            System.arraycopy(UIDBytes, 0, retBytes, curPos, UIDBytes.length);
            curPos += UIDBytes.length;

            byte[] terminalIDBytes = new byte[4];
            long terminalID = 0;

            // An empty id also shows a toast, so the caller only sees null.
            if (StringUtils.isNullOrEmpty(pTeminalID)) {
                String msg = App.instance.getString(R.string.terminal_null);
                SystemUtils.showSystemToastInfo(msg);
                return null;
            } else {
                terminalID = Long.valueOf(pTeminalID);
            }
            // The id is split into two 16-bit words and each word into bytes, giving little-endian
            // order. For example, 70000 becomes lowWord 4464 and highWord 1, written as 0x70,
            // 0x11, 0x01, 0x00.
            int lowWord = (int) (terminalID % 65536L);
            int highWord = (int) (terminalID / 65536L);
            terminalIDBytes[0] = (byte) (lowWord % 256);//低
            terminalIDBytes[1] = (byte) (lowWord / 256);//高
            terminalIDBytes[2] = (byte) (highWord % 256);//低
            terminalIDBytes[3] = (byte) (highWord / 256);//高
            //填入终端号
            System.arraycopy(terminalIDBytes, 0, retBytes, curPos, terminalIDBytes.length);
            curPos += terminalIDBytes.length;

            byte[] cmdBytes = Utils.convertHexToString(pCMD);
            System.arraycopy(cmdBytes, 0, retBytes, curPos, cmdBytes.length);
            curPos += cmdBytes.length;

            byte[] sessionIDBytes = Utils.convertHexToString(_CMDTCPValidateSessionID);
            System.arraycopy(sessionIDBytes, 0, retBytes, curPos, sessionIDBytes.length);
            curPos += sessionIDBytes.length;

            System.arraycopy(contextBytes, 0, retBytes, curPos, contextBytes.length);
            curPos += contextBytes.length;

            // The last slot is left for this zero; the reply decoder likewise stops before the
            // final byte.
            retBytes[curPos] = (byte) 0x00;

            return retBytes;

        } catch (Exception ec) {
            return null;
        }
    }

    /**
     * 多租户IP
     */
    private static String multiTenantIp(String ip) {
        // The tenant address replaces the configured one only when both its IP and port are filled
        // in. The port method checks the same condition, so IP and port always come from the same
        // source.
        if (Global.multiTenantInfo != null && !StringUtils.isNullOrEmpty(Global.multiTenantInfo.getServerTcpIp()) && !StringUtils.isNullOrEmpty(Global.multiTenantInfo.getServerTcpPort())) {
            return Global.multiTenantInfo.getServerTcpIp();
        }
        return ip;
    }

    /**
     * 多租户端口
     */
    private static int multiTenantIpPort(int port) {
        if (Global.multiTenantInfo != null && !StringUtils.isNullOrEmpty(Global.multiTenantInfo.getServerTcpIp()) && !StringUtils.isNullOrEmpty(Global.multiTenantInfo.getServerTcpPort())) {
            try {
                return Integer.valueOf(Global.multiTenantInfo.getServerTcpPort());
            } catch (Exception ec) {
                L.e(ec);
                // A tenant port that is not a number falls back to this fixed port while the
                // tenant IP is still used.
                return 2347;
            }
        }
        return port;
    }

    /**
     * Selects which configured server RecvData contacts under the new workflow; the old workflow
     * ignores it.
     */
    public enum ValidateServiceType {
        Validate,
        SellTicket
    }

    /**
     * Fills recvData rather than returning a value. On success its command is the hex of reply
     * bytes 12 to 15 and its text is the decoded payload. On failure the command is
     * _CMDValidateError and the text explains the cause. The socket is closed on every path.
     */
    public static void RecvData(byte[] pBytes, RecvData recvData, ValidateServiceType pServiceType) {
        Socket sock = new Socket();
        InputStream input = null;
        try {
            InetSocketAddress socketAddress = null;
            //使用新工作流
            if (Global.isNewZdInterface) {
                if (pServiceType == ValidateServiceType.Validate) {
                    String ip = Global._SystemSetting.getIpAddressValidate();
                    int port = Global._SystemSetting.getPortValidate();

                    ip = multiTenantIp(ip);
                    port = multiTenantIpPort(port);

                    socketAddress = new InetSocketAddress(ip, port);
                } else if (pServiceType == ValidateServiceType.SellTicket) {
                    // Raised before connecting; closeSocket and the connect error handlers lower
                    // it again.
                    Global.inBuyTicket = true;
                    String ip = Global._SystemSetting.getIpAddressSellTicekt();
                    int port = Global._SystemSetting.getPortSellTicket();

                    ip = multiTenantIp(ip);
                    port = multiTenantIpPort(port);

                    socketAddress = new InetSocketAddress(ip, port);
                } else {
                    // Reached only when pServiceType is null, since the enum has just the two
                    // values handled above.
                    recvData.setCmd(_CMDValidateError);
                    String msg = App.getInstance().getString(R.string.service_type_mismatch);
                    recvData.setRecvContext(msg);
                    closeSocket(sock);
                    return;
                }
            } else {//使用旧工作流,连接服务器
                String sCheckServer = Global._SystemSetting.getEnableToOffLineCheckTicketIp();
                if ("".equals(sCheckServer) || null == sCheckServer) {
                    String msg = App.getInstance().getString(R.string.offline_ip_not_configured);
                    recvData.setCmd(_CMDValidateError);
                    recvData.setRecvContext(msg);
                    closeSocket(sock);
                    return;
                }
                // The old-workflow setting is "ip,port"; with fewer than two comma parts there is
                // no port to use. A non-numeric port fails in Integer.valueOf below and is
                // reported by the generic handler.
                if (sCheckServer.split(",").length < 2) {
                    String msg = App.getInstance().getString(R.string.offline_ip_not_configured);
                    recvData.setCmd(_CMDValidateError);
                    recvData.setRecvContext(msg);
                    closeSocket(sock);
                    return;
                }
                socketAddress = new InetSocketAddress(sCheckServer.split(",")[0], Integer.valueOf(sCheckServer.split(",")[1]));
            }
            // Connect waits at most 15 seconds; a timeout lands in the SocketTimeoutException
            // branch.
            sock.connect(socketAddress, 15 * 1000);
            sock.setSoTimeout(20 * 1000 - 8000);//读取数据超时时间12秒
        } catch (SocketTimeoutException e) {//连接超时
            Global.inBuyTicket = false;
            recvData.setCmd(_CMDValidateError);
            String msg = App.getInstance().getString(R.string.exception_socket_timeout);
            recvData.setRecvContext(msg);
            closeSocket(sock);
            if (e.getMessage() != null) {
                writeErrorLog(e.getMessage());
            }
            return;
        } catch (SocketException e) {
            Global.inBuyTicket = false;
            recvData.setCmd(_CMDValidateError);
            String msg = App.getInstance().getString(R.string.exception_socket);
            recvData.setRecvContext(msg);
            closeSocket(sock);
            if (e.getMessage() != null) {
                writeErrorLog(e.getMessage());
            }
            return;
        } catch (Exception e) {
            Global.inBuyTicket = false;
            recvData.setCmd(_CMDValidateError);
            String msg = "tcp连接失败，请检查网络连接然后重试：" + AuctionException.getMessage(e);
            recvData.setRecvContext(msg);
            closeSocket(sock);
            if (e.getMessage() != null) {
                writeErrorLog(e.getMessage());
            }
            return;
        }
        try {
            // Sends the whole frame before reading; the reply is expected on the same connection.
            OutputStream os = sock.getOutputStream();
            os.write(pBytes, 0, pBytes.length);
            os.flush();
            input = sock.getInputStream();
            int timeOut = 0;
            boolean firstRead = true;
            byte[] currentBytes = null;
            //轮询读取可用数据，直到收到报文后解析一次
            while (firstRead) {
                // Chunks are at most 64 bytes. available() does not block, so the inner loop
                // drains only what has already arrived and otherwise falls through to the 100 ms
                // sleep.
                byte[] tmpBytes = new byte[64];
                try {
                    while (input.available() > 0) {
                        int len = input.read(tmpBytes);
                        if (len > 0) {
                            byte[] realBytes = new byte[len];
                            System.arraycopy(tmpBytes, 0, realBytes, 0, len);
                            currentBytes = BytesUtils.addBytes(currentBytes, realBytes);
                            // After each chunk the buffer passes through
                            // BytesUtils.splitBytesWithByte with START_BYTE, which has the same
                            // value as the first two hex digits of _CMDProtocolHex. A null result,
                            // or one of six bytes or fewer, keeps reading without looking at the
                            // length field.
                            currentBytes = BytesUtils.splitBytesWithByte(currentBytes, START_BYTE);
                            if (currentBytes == null || currentBytes.length <= 6) {
                                continue;
                            }
                            byte lenByte1 = currentBytes[2];
                            byte lenByte2 = currentBytes[3];
                            // The frame's length field is logged here; parsing below reads on until
                            // that many bytes have arrived.
                            int datalen1 = BytesUtils.lowerHightIntToIntValue(lenByte1, lenByte2);
                            L.i("报文长度 len=" + datalen1);
                        }
                    }
                } catch (Exception e) {
                    //读取异常时按已收到的数据继续处理
                }
                if (currentBytes == null) {
                    // Gives up after empty polls 100 ms apart for about the socket read timeout.
                    if (timeOut > sock.getSoTimeout() / 100) {
                        Global.inBuyTicket = false;
                        recvData.setCmd(_CMDValidateError);
                        String msg = "tcp连接失败，请检查网络连接然后重试";
                        recvData.setRecvContext(msg);
                        writeErrorLog("currentBytes is null " + timeOut);
                        return;
                    }
                    sleep();
                    timeOut++;
                    continue;
                }
                //已经收到了第一批数据
                firstRead = false;
                // Parsing happens once, after the rest of the frame has been read.
                int len = currentBytes.length;

                // Anything shorter cannot hold the 16-byte header, whose bytes 12 to 15 are read
                // below as the command.
                if (len < 16) {//数据长度不够
                    recvData.setCmd(_CMDValidateError);
                    String msg = App.getInstance().getString(R.string.return_data_error) + ",数据长度错误：" + len;
                    recvData.setRecvContext(msg);
                    writeErrorLog("数据长度错误：" + len);
                    return;
                }

                //填入currentBytes中换成填入recvBytes中
                int old_len = Math.max(BytesUtils.lowerHightIntToIntValue(currentBytes[2], currentBytes[3]), len);
                byte[] recvBytes = new byte[old_len];
                System.arraycopy(currentBytes, 0, recvBytes, 0, len);

                int pos = len;
                while (true) {
                    // The first pass subtracts the bytes already copied; each later pass subtracts
                    // what the last read returned.
                    old_len = old_len - len;
                    if (old_len <= 0) {
                        break;
                    }
                    // currentBytes is reused as scratch, so each read takes at most its length or
                    // the remainder. With 40 bytes of scratch and 60 left, that means up to 40
                    // bytes, then the rest.
                    len = input.read(currentBytes, 0, Math.min(currentBytes.length, old_len));
                    // A return of -1 means the server closed the stream before the declared length
                    // arrived. A read that stalls past the socket timeout throws instead and is
                    // handled by the outer catch.
                    if (len < 0) {
                        recvData.setCmd(_CMDValidateError);
                        String msg = App.getInstance().getString(R.string.return_data_error) + "2";
                        recvData.setRecvContext(msg);
                        writeErrorLog("返回数据格式错误2");
                        return;
                    }
                    System.arraycopy(currentBytes, 0, recvBytes, pos, len);
                    pos += len;
                }

                StringBuffer sb = new StringBuffer();
                // The payload starts after the 16-byte header and stops before the last byte, the
                // zero terminator.
                int i = 16;
                while (i < recvBytes.length - 1) {
                    byte bt = recvBytes[i];
                    // A negative byte has its high bit set and is taken as the first half of a
                    // two-byte GB2312 character, decoded together with the next byte. i + 1 stays
                    // in range because the loop stops one byte short of the end. Other bytes map
                    // straight to chars, so 0x41 gives 'A'.
                    if (bt < 0) {
                        byte[] bz = new byte[2];
                        bz[0] = recvBytes[i];
                        bz[1] = recvBytes[i + 1];
                        String sr = new String(bz, "GB2312");
                        sb.append(sr);
                        i += 2;
                        continue;
                    }
                    sb.append((char) recvBytes[i]);
                    i++;
                }
                recvData.setRecvContext(sb.toString());
                // Each of bytes 12 to 15 is turned into hex and padded to two digits when short,
                // so 0x05 gives "05". The four parts are then joined into the command string.
                String tmpTerminalBytes1 = Integer.toHexString(recvBytes[12]);
                String tmpTerminalBytes2 = Integer.toHexString(recvBytes[13]);
                if (tmpTerminalBytes1.length() == 1) {
                    tmpTerminalBytes1 = "0" + tmpTerminalBytes1;
                }
                if (tmpTerminalBytes2.length() == 1) {
                    tmpTerminalBytes2 = "0" + tmpTerminalBytes2;
                }
                String tmpTerminalBytes3 = Integer.toHexString(recvBytes[14]);
                String tmpTerminalBytes4 = Integer.toHexString(recvBytes[15]);
                if (tmpTerminalBytes3.length() == 1) {
                    tmpTerminalBytes3 = "0" + tmpTerminalBytes3;
                }
                if (tmpTerminalBytes4.length() == 1) {
                    tmpTerminalBytes4 = "0" + tmpTerminalBytes4;
                }
                String tmpCmd = tmpTerminalBytes1 + tmpTerminalBytes2 + tmpTerminalBytes3 + tmpTerminalBytes4;
                recvData.setCmd(tmpCmd);
            }
        } catch (Exception e) {
            L.e(e);
            // Write errors, failed reads of the rest of the frame and decode errors all end here,
            // and any text set earlier is replaced with the error message.
            recvData.setCmd(_CMDValidateError);
            String msg = "tcp返回数据异常，请重试，" + AuctionException.getMessage(e);
            recvData.setRecvContext(msg);
            if (e.getMessage() != null) {
                writeErrorLog(e.getMessage());
            }
        } finally {
            // Runs after success, parse errors and early returns alike, and through closeSocket it
            // also lowers Global.inBuyTicket.
            closeSocket(sock);
        }
    }

    private static void closeSocket(Socket sock) {
        // Cleared first so the flag drops even when there is no socket to close.
        Global.inBuyTicket = false;
        if (sock == null) {
            return;
        }
        try {
            if (sock != null && !sock.isClosed()) {
                // A failure while closing is only logged.
                sock.close();
            }
        } catch (Exception e) {
            L.e(e);
        }
    }

    /**
     * One poll interval for the reply loop; an interrupt just ends this pause early.
     */
    private static void sleep() {
        try {
            Thread.sleep(100L);
        } catch (Exception e) {

        }
    }

    public static void writeErrorLog(String msg) {
        // Prefixes the current timestamp and files the line under the SocketValidate tag.
        LogToFile.writeErrorLog("SocketValidate", DateUtils.getCurrentTimestamp() + " " + msg);
    }
}

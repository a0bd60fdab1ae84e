// Stand-in for the Sunmi printer service's result callback (an AIDL interface); the app passes null.
package woyou.aidlservice.jiuiv5;

public interface ICallback {
}

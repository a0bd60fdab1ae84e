// Stand-in for the Baidu face SDK's detection states.
package com.baidu.idl.face.platform;

public enum FaceStatusNewEnum {
    OK, DetectRemindCodeNoFaceDetected, DetectRemindCodePitchOutofUpRange, DetectRemindCodePitchOutofDownRange,
    DetectRemindCodeYawOutofLeftRange, DetectRemindCodeYawOutofRightRange, DetectRemindCodeTimeout
}

// Stand-in for the terminal SDK's PSAM record, as its callers read and fill it.
package com.quadarix.device.bean;

public class PSAM {
//MEMBERS
}

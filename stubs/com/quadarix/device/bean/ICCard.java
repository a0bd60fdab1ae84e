// Stand-in for the terminal SDK's ICCard record, as its callers read and fill it.
package com.quadarix.device.bean;

public class ICCard {
//MEMBERS
}

// Stand-in for the terminal SDK's NetworkContent record, as its callers read and fill it.
package com.quadarix.manager.bean;

public class NetworkContent {
//MEMBERS
}

// Stand-in for the ID card reading SDK's card kinds.
package com.obdeLor;

public enum eCardType {
    eUnKwon, eTwoGeneralCard, ePassportCard
}

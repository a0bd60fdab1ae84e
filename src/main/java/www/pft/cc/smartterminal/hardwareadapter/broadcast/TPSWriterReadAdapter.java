package www.pft.cc.smartterminal.hardwareadapter.broadcast;

/**
 * TPS550 contactless card reader: the Telpo PICC polling of BroadcastTPSAdapter.
 */
public abstract class TPSWriterReadAdapter extends BroadcastTPSAdapter {
}

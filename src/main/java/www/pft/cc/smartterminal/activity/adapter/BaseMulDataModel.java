package www.pft.cc.smartterminal.activity.adapter;

/**
 * A data model that a BaseMulViewHolder binds.
 */
public abstract class BaseMulDataModel {
}

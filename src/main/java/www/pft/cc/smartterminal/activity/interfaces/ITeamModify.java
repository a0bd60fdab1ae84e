/*
 * Callback reporting an outcome to its implementer as one integer status code.
 */
package www.pft.cc.smartterminal.activity.interfaces;

public interface ITeamModify {
   void status(int code);
}

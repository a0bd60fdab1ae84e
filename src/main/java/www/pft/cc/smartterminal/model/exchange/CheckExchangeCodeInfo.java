package www.pft.cc.smartterminal.model.exchange;

import java.io.Serializable;

/**
 * CheckExchangeCode
 *
 */
public class CheckExchangeCodeInfo implements Serializable{

}

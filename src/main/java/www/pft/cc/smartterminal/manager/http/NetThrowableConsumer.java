/*
 * RxJava Throwable consumer whose empty accept drops every error handed to it.
 */
package www.pft.cc.smartterminal.manager.http;

import io.reactivex.functions.Consumer;

/**
 * 空的网络异常consumer
 */


public class NetThrowableConsumer implements Consumer<Throwable> {
    @Override
    public void accept(Throwable throwable) throws Exception {}
}

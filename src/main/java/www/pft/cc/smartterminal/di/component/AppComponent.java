package www.pft.cc.smartterminal.di.component;

import dagger.Component;

import javax.inject.Singleton;

import www.pft.cc.smartterminal.core.App;
import www.pft.cc.smartterminal.di.module.AppModule;
import www.pft.cc.smartterminal.di.module.HttpModule;
import www.pft.cc.smartterminal.manager.DataManager;

/**
 * AppComponent 是一个主组件 HttpModule.class, AppModule.class 为模块组成
 */
@Singleton
//创建AppComponent类，并且指定Modules参数是AppModule.class和HttpModule.class,
@Component(modules = {AppModule.class, HttpModule.class})
public interface AppComponent {
    /**
     * 在DaggerAppComponent 自动生成的实现类中已经为这个方法添加实现
     * 这个方法主要是获取App对象
     * 子组件调用这个方法获得Context
     */
    App getContext();

    /**
     *在DaggerAppComponent 自动生成的实现类中已经为这个方法添加实现
     * 这个方法主要是获取数据
     */
    DataManager getDataManager();
}

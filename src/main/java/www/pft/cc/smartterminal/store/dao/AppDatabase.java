/*
 * Room schema for the offline store: five entity tables at version 6, with one abstract DAO getter
 * per table that Room implements. DBManager builds it with MIGRATION_5_6, so raising this version
 * without adding a matching migration takes the destructive fallback.
 */
package www.pft.cc.smartterminal.store.dao;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;

import www.pft.cc.smartterminal.store.dao.offline.BlacksInfoDao;
import www.pft.cc.smartterminal.store.dao.offline.OrdersInfoDao;
import www.pft.cc.smartterminal.store.dao.offline.TicketsInfoDao;
import www.pft.cc.smartterminal.store.dao.offline.VerInfoDao;
import www.pft.cc.smartterminal.store.entity.OffLineBlacksInfo;
import www.pft.cc.smartterminal.store.entity.OffLineOrdersInfo;
import www.pft.cc.smartterminal.store.entity.OffLineTicketsInfo;
import www.pft.cc.smartterminal.store.entity.OffLineVerInfo;
import www.pft.cc.smartterminal.store.entity.OperationLogInfo;

/**
 * With exportSchema false, no schema JSON is written at build time.
 */
@Database(entities = {OperationLogInfo.class, OffLineVerInfo.class, OffLineTicketsInfo.class, OffLineBlacksInfo.class, OffLineOrdersInfo.class}, version = 6, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract OperationLogInfoDao loggingInfoDao();
    public abstract VerInfoDao verInfoDao();
    public abstract TicketsInfoDao ticketsInfoDao();
    public abstract BlacksInfoDao blacksInfoDao();
    public abstract OrdersInfoDao ordersInfoDao();
}

/*
 * Room database declaration; its only DAO accessor is channelIndexDao.
 */
package com.ixtevo.opentv.data.impl;

import androidx.room.RoomDatabase;

import app.channels.ChannelIndexDao;

public abstract class AppDatabase extends RoomDatabase {

  public abstract ChannelIndexDao channelIndexDao();
}

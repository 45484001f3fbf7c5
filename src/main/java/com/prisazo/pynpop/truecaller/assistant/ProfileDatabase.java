package com.prisazo.pynpop.truecaller.assistant;

import storage.DatabaseBase;

import common.TaggedCompanion;

import app.profile.query.ProfileDao;

public abstract class ProfileDatabase extends DatabaseBase {

    /**
     * Volatile so that a value written on one thread is seen by readers on other threads.
     */
    public static volatile ProfileDatabase instance;

    public static final TaggedCompanion companion = new TaggedCompanion(20);

    public abstract ProfileDao profileDao();
}

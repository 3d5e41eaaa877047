/*
 * Keeps one process-wide helper behind a lock on the class, always bound to the application
 * context so it outlives any screen that asks for it. Android's open helper decides which callback
 * runs: onCreate when the file is new, and onUpgrade when the stored version is lower than
 * DATABASE_VERSION. onUpgrade then reuses onCreate to rebuild the schema, so the two table lists
 * must name the same entity classes. Callers reach data through the typed DAO getters or empty a
 * table with clear; none of these close the helper.
 */
package com.elsanor.mobifitnessdemo.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.elsanor.mobifitnessdemo.application.MobiFitnessApplication;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

/**
 * The app's single ORMLite database. Every table is created on first open; on a version change all
 * tables are dropped and created again, so cached data is simply loaded anew from the server. The
 * DAOs are ORMLite's runtime-exception DAOs, cached by ORMLite per class.
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

    /**
     * File name inside the app's database directory; renaming it opens a new empty file and leaves
     * the old one on disk.
     */
    private static final String DATABASE_NAME = "mobifitness.db";
    /**
     * Raising this makes the next open run onUpgrade, which wipes every table; lowering it makes
     * Android's default onDowngrade throw, so the database cannot be opened.
     */
    private static final int DATABASE_VERSION = 1;

    /**
     * Read and written only inside the synchronized static methods, so two threads cannot create
     * two helpers.
     */
    private static DatabaseHelper instance;

    private DatabaseHelper(Context context) {
        // A null cursor factory keeps SQLite's standard cursors.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Only the first call's context is used; once the instance exists, later contexts are ignored.
     */
    public static synchronized DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            // The application context is stored instead of the caller's, so an Activity passed in
            // is not kept alive by this static field.
            instance = new DatabaseHelper(context.getApplicationContext());
        }
        return instance;
    }

    /** The shared instance, opened with the application's context when not yet open. */
    public static synchronized DatabaseHelper getInstance() {
        // Both methods lock the same class monitor; Java locks are reentrant, so this nested call
        // does not block.
        return getInstance(MobiFitnessApplication.getInstance());
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            // createTable, unlike createTableIfNotExists, fails if the table already exists, which
            // is why onUpgrade must drop each table before calling back into this method.
            TableUtils.createTable(connectionSource, Club.class);
            TableUtils.createTable(connectionSource, Photo.class);
            TableUtils.createTable(connectionSource, Country.class);
            TableUtils.createTable(connectionSource, Currency.class);
            TableUtils.createTable(connectionSource, Etag.class);
            TableUtils.createTable(connectionSource, SerializedModel.class);
            TableUtils.createTable(connectionSource, DbSerializedItem.class);
            TableUtils.createTable(connectionSource, Weight.class);
            TableUtils.createTable(connectionSource, PointsHistory.class);
            TableUtils.createTable(connectionSource, PointsInfo.class);
            TableUtils.createTable(connectionSource, ScheduleItem.class);
            TableUtils.createTable(connectionSource, DbScheduleItemCustomer.class);
            TableUtils.createTable(connectionSource, DbCustomerScheduleChain.class);
            TableUtils.createTable(connectionSource, Trainer.class);
            TableUtils.createTable(connectionSource, TrainerClubChain.class);
            TableUtils.createTable(connectionSource, TrainerScheduleChain.class);
            TableUtils.createTable(connectionSource, TrainerWorkoutTypeChain.class);
            TableUtils.createTable(connectionSource, WorkoutType.class);
            TableUtils.createTable(connectionSource, WorkoutTypesGroup.class);
            // ClubTrainer and ClubTrainerClubChain name their own tables in their annotations, so
            // these rows are stored apart from Trainer and TrainerClubChain even though
            // ClubTrainerClubChain subclasses TrainerClubChain.
            TableUtils.createTable(connectionSource, ClubTrainer.class);
            TableUtils.createTable(connectionSource, ClubTrainerClubChain.class);
            TableUtils.createTable(connectionSource, Workout.class);
            TableUtils.createTable(connectionSource, Group.class);
            TableUtils.createTable(connectionSource, Room.class);
            TableUtils.createTable(connectionSource, ScheduleChange.class);
            TableUtils.createTable(connectionSource, ScheduleFilterRelation.class);
            TableUtils.createTable(connectionSource, PersonalScheduleItem.class);
            TableUtils.createTable(connectionSource, UserNotificationModel.class);
            TableUtils.createTable(connectionSource, HistoryEventRating.class);
            TableUtils.createTable(connectionSource, News.class);
            TableUtils.createTable(connectionSource, NewsClubChain.class);
            TableUtils.createTable(connectionSource, Video.class);
            TableUtils.createTable(connectionSource, VideoClubChain.class);
            TableUtils.createTable(connectionSource, Nomenclature.class);
            TableUtils.createTable(connectionSource, NomenclatureType.class);
            TableUtils.createTable(connectionSource, Sku.class);
            TableUtils.createTable(connectionSource, StateStorageItem.class);
        } catch (SQLException e) {
            // SQLException is checked and the overridden method cannot declare it, so it is
            // wrapped; the open then fails with this exception.
            throw new RuntimeException("Could not create the database tables", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            // The true flag tells ORMLite to ignore errors, so a table that is absent, such as one
            // added to the lists later, does not stop the remaining drops.
            TableUtils.dropTable(connectionSource, Club.class, true);
            TableUtils.dropTable(connectionSource, Photo.class, true);
            TableUtils.dropTable(connectionSource, Country.class, true);
            TableUtils.dropTable(connectionSource, Currency.class, true);
            TableUtils.dropTable(connectionSource, Etag.class, true);
            TableUtils.dropTable(connectionSource, SerializedModel.class, true);
            TableUtils.dropTable(connectionSource, DbSerializedItem.class, true);
            TableUtils.dropTable(connectionSource, Weight.class, true);
            TableUtils.dropTable(connectionSource, PointsHistory.class, true);
            TableUtils.dropTable(connectionSource, PointsInfo.class, true);
            TableUtils.dropTable(connectionSource, ScheduleItem.class, true);
            TableUtils.dropTable(connectionSource, DbScheduleItemCustomer.class, true);
            TableUtils.dropTable(connectionSource, DbCustomerScheduleChain.class, true);
            TableUtils.dropTable(connectionSource, Trainer.class, true);
            TableUtils.dropTable(connectionSource, TrainerClubChain.class, true);
            TableUtils.dropTable(connectionSource, TrainerScheduleChain.class, true);
            TableUtils.dropTable(connectionSource, TrainerWorkoutTypeChain.class, true);
            TableUtils.dropTable(connectionSource, WorkoutType.class, true);
            TableUtils.dropTable(connectionSource, WorkoutTypesGroup.class, true);
            TableUtils.dropTable(connectionSource, ClubTrainer.class, true);
            TableUtils.dropTable(connectionSource, ClubTrainerClubChain.class, true);
            TableUtils.dropTable(connectionSource, Workout.class, true);
            TableUtils.dropTable(connectionSource, Group.class, true);
            TableUtils.dropTable(connectionSource, Room.class, true);
            TableUtils.dropTable(connectionSource, ScheduleChange.class, true);
            TableUtils.dropTable(connectionSource, ScheduleFilterRelation.class, true);
            TableUtils.dropTable(connectionSource, PersonalScheduleItem.class, true);
            TableUtils.dropTable(connectionSource, UserNotificationModel.class, true);
            TableUtils.dropTable(connectionSource, HistoryEventRating.class, true);
            TableUtils.dropTable(connectionSource, News.class, true);
            TableUtils.dropTable(connectionSource, NewsClubChain.class, true);
            TableUtils.dropTable(connectionSource, Video.class, true);
            TableUtils.dropTable(connectionSource, VideoClubChain.class, true);
            TableUtils.dropTable(connectionSource, Nomenclature.class, true);
            TableUtils.dropTable(connectionSource, NomenclatureType.class, true);
            TableUtils.dropTable(connectionSource, Sku.class, true);
            TableUtils.dropTable(connectionSource, StateStorageItem.class, true);
        } catch (SQLException e) {
            throw new RuntimeException("Could not drop the database tables", e);
        }
        // Rebuilds the schema after the drops; an entity that onCreate creates but this method
        // does not drop would make createTable fail here, so add new entities to both lists.
        onCreate(database, connectionSource);
    }

    /** Deletes every row of the table of the given entity class. */
    public <T> void clear(Class<T> clazz) {
        try {
            TableUtils.clearTable(getConnectionSource(), clazz);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * getRuntimeExceptionDao returns ORMLite's cached DAO for the class, so repeated calls are
     * cheap; the second type argument must match the id field's type, here Club's long id.
     */
    public RuntimeExceptionDao<Club, Long> getClubDao() {
        return getRuntimeExceptionDao(Club.class);
    }

    public RuntimeExceptionDao<Photo, Long> getPhotoDao() {
        return getRuntimeExceptionDao(Photo.class);
    }

    public RuntimeExceptionDao<Country, Long> getCountryDao() {
        return getRuntimeExceptionDao(Country.class);
    }

    public RuntimeExceptionDao<Currency, String> getCurrencyDao() {
        return getRuntimeExceptionDao(Currency.class);
    }

    /**
     * Keyed by the request string, so lookups and updates go by request id rather than by a
     * number.
     */
    public RuntimeExceptionDao<Etag, String> getEtagDao() {
        return getRuntimeExceptionDao(Etag.class);
    }

    public RuntimeExceptionDao<SerializedModel, Long> getSerializedModelDao() {
        return getRuntimeExceptionDao(SerializedModel.class);
    }

    public RuntimeExceptionDao<DbSerializedItem, String> getDbSerializedItemDao() {
        return getRuntimeExceptionDao(DbSerializedItem.class);
    }

    public RuntimeExceptionDao<Weight, Long> getWeightDao() {
        return getRuntimeExceptionDao(Weight.class);
    }

    public RuntimeExceptionDao<PointsHistory, Long> getPointsHistoryDao() {
        return getRuntimeExceptionDao(PointsHistory.class);
    }

    public RuntimeExceptionDao<PointsInfo, Long> getPointsInfoDao() {
        return getRuntimeExceptionDao(PointsInfo.class);
    }

    public RuntimeExceptionDao<ScheduleItem, String> getScheduleItemDao() {
        return getRuntimeExceptionDao(ScheduleItem.class);
    }

    public RuntimeExceptionDao<DbScheduleItemCustomer, Long> getScheduleItemCustomerDao() {
        return getRuntimeExceptionDao(DbScheduleItemCustomer.class);
    }

    /**
     * Returns the DAO for DbCustomerScheduleChain rows, though its name lacks the Dao suffix the
     * other getters use.
     */
    public RuntimeExceptionDao<DbCustomerScheduleChain, Long> getCustomerScheduleChain() {
        return getRuntimeExceptionDao(DbCustomerScheduleChain.class);
    }

    public RuntimeExceptionDao<Trainer, String> getTrainerDao() {
        return getRuntimeExceptionDao(Trainer.class);
    }

    /**
     * Serves the schedule trainers' club links; the club list's links go through
     * getClubTrainerClubChainDao, which reads a different table.
     */
    public RuntimeExceptionDao<TrainerClubChain, String> getTrainerClubDao() {
        return getRuntimeExceptionDao(TrainerClubChain.class);
    }

    public RuntimeExceptionDao<TrainerScheduleChain, String> getTrainerScheduleChainDao() {
        return getRuntimeExceptionDao(TrainerScheduleChain.class);
    }

    public RuntimeExceptionDao<TrainerWorkoutTypeChain, String> getTrainerWorkoutTypeDao() {
        return getRuntimeExceptionDao(TrainerWorkoutTypeChain.class);
    }

    public RuntimeExceptionDao<WorkoutType, String> getWorkoutTypeDao() {
        return getRuntimeExceptionDao(WorkoutType.class);
    }

    public RuntimeExceptionDao<WorkoutTypesGroup, String> getWorkoutTypesGroupDao() {
        return getRuntimeExceptionDao(WorkoutTypesGroup.class);
    }

    /**
     * String-keyed by the trainer id, matching ClubTrainer's id field.
     */
    public RuntimeExceptionDao<ClubTrainer, String> getClubTrainerDao() {
        return getRuntimeExceptionDao(ClubTrainer.class);
    }

    public RuntimeExceptionDao<ClubTrainerClubChain, String> getClubTrainerClubChainDao() {
        return getRuntimeExceptionDao(ClubTrainerClubChain.class);
    }

    public RuntimeExceptionDao<Workout, String> getWorkoutDao() {
        return getRuntimeExceptionDao(Workout.class);
    }

    /**
     * Group maps to the WorkoutGroup table through its annotation; the key is its String id.
     */
    public RuntimeExceptionDao<Group, String> getGroupDao() {
        return getRuntimeExceptionDao(Group.class);
    }

    public RuntimeExceptionDao<Room, String> getRoomDao() {
        return getRuntimeExceptionDao(Room.class);
    }

    public RuntimeExceptionDao<ScheduleChange, String> getScheduleChangeDao() {
        return getRuntimeExceptionDao(ScheduleChange.class);
    }

    public RuntimeExceptionDao<ScheduleFilterRelation, Long> getScheduleFilterRelationDao() {
        return getRuntimeExceptionDao(ScheduleFilterRelation.class);
    }

    public RuntimeExceptionDao<PersonalScheduleItem, Long> getPersonalScheduleDao() {
        return getRuntimeExceptionDao(PersonalScheduleItem.class);
    }

    public RuntimeExceptionDao<UserNotificationModel, Long> getUserNotificationDao() {
        return getRuntimeExceptionDao(UserNotificationModel.class);
    }

    /**
     * Keyed by the String id that HistoryEventRating declares as its id field.
     */
    public RuntimeExceptionDao<HistoryEventRating, String> getHistoryEventRatingDao() {
        return getRuntimeExceptionDao(HistoryEventRating.class);
    }

    public RuntimeExceptionDao<News, Long> getNewsDao() {
        return getRuntimeExceptionDao(News.class);
    }

    public RuntimeExceptionDao<NewsClubChain, Long> getNewsClubChainDao() {
        return getRuntimeExceptionDao(NewsClubChain.class);
    }

    /**
     * Video rows and their club links below use Long keys, like News and NewsClubChain.
     */
    public RuntimeExceptionDao<Video, Long> getVideoDao() {
        return getRuntimeExceptionDao(Video.class);
    }

    public RuntimeExceptionDao<VideoClubChain, Long> getVideoClubDao() {
        return getRuntimeExceptionDao(VideoClubChain.class);
    }
}

/*
 * Maps one schedule class row for ORMLite, storing the club, workout, room and change by id and
 * loading them back in full on read. The date getters wrap the stored millis in a UTC DateTime
 * and, for device time, keep the same clock fields in the default zone, which shifts the instant.
 * The change feeds other members: setChange recomputes canceled, and a reschedule's date replaces
 * the start in getRealDateAccountingForChange and isCancellationAvailable. The pre-entry and
 * cancellation checks compare against the current time, so repeated calls can differ.
 */
package com.elsanor.mobifitnessdemo.database;

import com.elsanor.mobifitnessdemo.database.fieldtype.ScheduleChangeType;
import com.elsanor.mobifitnessdemo.domain.model.dto.ScheduleItemCustomer;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import java.util.ArrayList;
import java.util.List;

/**
 * One class of the group schedule as stored on the device. Dates are kept as the club's wall-clock
 * time in UTC millis; the *InCurrentTimeZone getters carry the same fields over to the device zone.
 * Trainers and customers are filled from their own tables and are not columns of this one.
 */
@DatabaseTable(tableName = "ScheduleItem")
public class ScheduleItem {

    /**
     * Marks an item that was not added to the user's schedule. isSubscribed compares against this
     * value, so a real subscription id of -1 would read as unsubscribed.
     */
    public static final long DEFAULT_SUB_ID = -1L;

    @DatabaseField(id = true)
    private String id;
    /**
     * index = true has ORMLite create a database index on this column, which speeds lookups and
     * ordering by start.
     */
    @DatabaseField(index = true)
    private long date;
    @DatabaseField
    private long actualDate;
    @DatabaseField
    private String note;
    @DatabaseField
    private int year;
    @DatabaseField
    private int week;
    /**
     * Starts at DEFAULT_SUB_ID, so a new item counts as not subscribed until a setter changes it.
     */
    @DatabaseField
    private long subscriptionId = DEFAULT_SUB_ID;
    /** Public as well, since some callers set it by field name. */
    @DatabaseField
    public boolean userItem;
    @DatabaseField
    private boolean inMainList;
    /**
     * Only the club's id is written, to the club_id column. foreignAutoRefresh makes ORMLite load
     * the full Club again each time the item is read.
     */
    @DatabaseField(foreign = true, foreignAutoRefresh = true, columnName = "club_id")
    private Club club;
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    private Workout workout;
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    private Room room;
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    private ScheduleChange change;
    /**
     * Has no setter of its own: apart from ORMLite filling it from the column, only setChange
     * writes it.
     */
    @DatabaseField
    private boolean canceled;
    @DatabaseField
    private boolean isNew;
    @DatabaseField
    private boolean commercial;
    @DatabaseField
    private boolean preEntry;
    @DatabaseField
    private boolean notifyPreEntryStarted;
    @DatabaseField
    private boolean firstFree;
    @DatabaseField
    private boolean popular;
    @DatabaseField
    private boolean temporarilyReserved;
    /** Public as well, since some callers set it by field name. */
    @DatabaseField
    public boolean reserved;
    @DatabaseField
    private int duration;
    @DatabaseField
    private float price;
    @DatabaseField
    private Integer totalSlots;
    @DatabaseField
    private Integer availableSlots;
    @DatabaseField
    private String age;
    @DatabaseField
    private String level;
    /**
     * Uses the same encoding as date. The default 0 reads as a start in 1970, so with preEntry set
     * and no start date, the window counts as already open.
     */
    @DatabaseField
    private long preEntryStartDate;
    @DatabaseField
    private long preEntryEndDate;
    @DatabaseField
    private String type;
    @DatabaseField
    private String bookingStatus;

    /**
     * These start as empty lists so readers can iterate at once. The setters keep whatever list is
     * passed, null included, which is why getTrainersNames checks for null.
     */
    private List<Trainer> trainers = new ArrayList<>();
    private List<ScheduleItemCustomer> customers = new ArrayList<>();

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }

    public long getDate() { return date; }
    public void setDate(long date) { this.date = date; }

    public long getActualDate() { return actualDate; }
    public void setActualDate(long actualDate) { this.actualDate = actualDate; }

    public String getNote() { return note; }
    public void setNote(String note) { this.note = note; }

    public int getYear() { return year; }
    public void setYear(int year) { this.year = year; }

    public int getWeek() { return week; }
    public void setWeek(int week) { this.week = week; }

    public long getSubscriptionId() { return subscriptionId; }
    public void setSubscriptionId(long subscriptionId) { this.subscriptionId = subscriptionId; }

    public boolean isUserItem() { return userItem; }
    public void setUserItem(boolean userItem) { this.userItem = userItem; }

    public boolean isInMainList() { return inMainList; }
    public void setInMainList(boolean inMainList) { this.inMainList = inMainList; }

    public Club getClub() { return club; }
    public void setClub(Club club) { this.club = club; }

    public Workout getWorkout() { return workout; }
    public void setWorkout(Workout workout) { this.workout = workout; }

    public Room getRoom() { return room; }
    public void setRoom(Room room) { this.room = room; }

    public ScheduleChange getChange() { return change; }

    /**
     * The canceled column follows the change, so a CANCELED change makes the item canceled and
     * clearing the change restores it.
     */
    public void setChange(ScheduleChange change) {
        this.change = change;
        // For example, a RESCHEDULED change sets canceled to false even if a CANCELED change was
        // set before, and a null change also gives false.
        this.canceled = change != null && change.getType() == ScheduleChangeType.CANCELED;
    }

    public boolean isCanceled() { return canceled; }

    public boolean isNew() { return isNew; }
    public void setNew(boolean isNew) { this.isNew = isNew; }

    public boolean isCommercial() { return commercial; }
    public void setCommercial(boolean commercial) { this.commercial = commercial; }

    public boolean isPreEntry() { return preEntry; }
    public void setPreEntry(boolean preEntry) { this.preEntry = preEntry; }

    public boolean shouldNotifyPreEntryStarted() { return notifyPreEntryStarted; }
    public void setNotifyPreEntryStarted(boolean notifyPreEntryStarted) { this.notifyPreEntryStarted = notifyPreEntryStarted; }

    public boolean isFirstFree() { return firstFree; }
    public void setFirstFree(boolean firstFree) { this.firstFree = firstFree; }

    public boolean isPopular() { return popular; }
    public void setPopular(boolean popular) { this.popular = popular; }

    public boolean isTemporarilyReserved() { return temporarilyReserved; }
    public void setTemporarilyReserved(boolean temporarilyReserved) { this.temporarilyReserved = temporarilyReserved; }

    public boolean isReserved() { return reserved; }
    public void setReserved(boolean reserved) { this.reserved = reserved; }

    public int getDuration() { return duration; }
    public void setDuration(int duration) { this.duration = duration; }

    public float getPrice() { return price; }
    public void setPrice(float price) { this.price = price; }

    public Integer getTotalSlots() { return totalSlots; }
    public void setTotalSlots(Integer totalSlots) { this.totalSlots = totalSlots; }

    public Integer getAvailableSlots() { return availableSlots; }
    public void setAvailableSlots(Integer availableSlots) { this.availableSlots = availableSlots; }

    public String getAge() { return age; }
    public void setAge(String age) { this.age = age; }

    public String getLevel() { return level; }
    public void setLevel(String level) { this.level = level; }

    public long getPreEntryStartDate() { return preEntryStartDate; }
    public void setPreEntryStartDate(long preEntryStartDate) { this.preEntryStartDate = preEntryStartDate; }

    public long getPreEntryEndDate() { return preEntryEndDate; }
    public void setPreEntryEndDate(long preEntryEndDate) { this.preEntryEndDate = preEntryEndDate; }

    public String getType() { return type; }
    public void setType(String type) { this.type = type; }

    public String getBookingStatus() { return bookingStatus; }
    public void setBookingStatus(String bookingStatus) { this.bookingStatus = bookingStatus; }

    public List<Trainer> getTrainers() { return trainers; }
    public void setTrainers(List<Trainer> trainers) { this.trainers = trainers; }

    public List<ScheduleItemCustomer> getCustomers() { return customers; }
    public void setCustomers(List<ScheduleItemCustomer> customers) { this.customers = customers; }

    /** The start as stored: the club's wall-clock time in UTC. */
    public DateTime getRealDate() {
        return new DateTime(date, DateTimeZone.UTC);
    }

    /** The start with the same wall-clock fields in the device's time zone. */
    public DateTime getDateInCurrentTimeZone() {
        // Example: a stored 10:00 UTC with the device in UTC+3 gives 10:00+03:00. That instant is
        // three hours earlier than the stored one, so comparisons with now happen in device time.
        return getRealDate().withZoneRetainFields(DateTimeZone.getDefault());
    }

    /** The start, or the new start when the class was rescheduled. */
    public DateTime getRealDateAccountingForChange() {
        // Only a RESCHEDULED change with a nonzero date counts. A CANCELED change, or a reschedule
        // whose date is 0, falls back to the original start, and the result stays in UTC like
        // getRealDate.
        if (change != null && change.getType() == ScheduleChangeType.RESCHEDULED && change.getDate() != 0L) {
            return new DateTime(change.getDate(), DateTimeZone.UTC);
        }
        return getRealDate();
    }

    public DateTime getPreEntryRealStartDate() {
        return new DateTime(preEntryStartDate, DateTimeZone.UTC);
    }

    public DateTime getPreEntryStartDateInCurrentTimeZone() {
        return getPreEntryRealStartDate().withZoneRetainFields(DateTimeZone.getDefault());
    }

    /**
     * Private and used only by isPreEntryRunning and isPreEntryEnded; the end date goes through
     * the same zone shift as the start.
     */
    private DateTime getPreEntryEndDateInCurrentTimeZone() {
        return new DateTime(preEntryEndDate, DateTimeZone.UTC).withZoneRetainFields(DateTimeZone.getDefault());
    }

    /**
     * When preEntryEndDate is not before preEntryStartDate, exactly one of isPreEntryStartsLater,
     * isPreEntryRunning and isPreEntryEnded holds for a pre-entry item. All three are false when
     * preEntry is false.
     */
    public boolean isPreEntryStartsLater() {
        return preEntry && getPreEntryStartDateInCurrentTimeZone().isAfterNow();
    }

    /**
     * The start bound is inclusive and the end bound exclusive: at the exact start instant the
     * window is running, and at the exact end instant it has ended.
     */
    public boolean isPreEntryRunning() {
        return preEntry && !getPreEntryStartDateInCurrentTimeZone().isAfterNow()
                && getPreEntryEndDateInCurrentTimeZone().isAfterNow();
    }

    public boolean isPreEntryEnded() {
        return preEntry && !getPreEntryEndDateInCurrentTimeZone().isAfterNow();
    }

    /**
     * Exact, case-sensitive match on the type column; null or any other string makes both
     * isPersonal and isGroup false.
     */
    public boolean isPersonal() {
        return "personal".equals(type);
    }

    public boolean isGroup() {
        return "group".equals(type);
    }

    /** True once the item was added to the user's schedule, which gives it a subscription id. */
    public boolean isSubscribed() {
        return subscriptionId != DEFAULT_SUB_ID;
    }

    /** The end as stored: the start plus the duration in minutes. */
    public DateTime getRealEndTime() {
        // Uses date, not a rescheduled date. Example: a start of 10:00 UTC and a duration of 90
        // give 11:30 UTC.
        return getRealDate().plusMinutes(duration);
    }

    public String getWorkoutName() {
        return workout != null ? workout.getTitle() : null;
    }

    /** Trainer names joined with ", " in the order of the trainers list. */
    public String getTrainersNames() {
        StringBuilder builder = new StringBuilder();
        if (trainers != null) {
            for (Trainer trainer : trainers) {
                String name = trainer.getName();
                // Null and blank names are skipped, and the separator goes only between kept
                // names. Example: Ann, null, a blank name and Bob give "Ann, Bob"; an empty or
                // null list gives an empty string.
                if (name == null || name.trim().isEmpty()) continue;
                if (builder.length() > 0) builder.append(", ");
                builder.append(name);
            }
        }
        return builder.toString();
    }

    /**
     * True while the start lies more than the given number of hours ahead; without a limit, while
     * the start lies ahead at all.
     */
    public boolean isCancellationAvailable(Integer hoursInAdvance) {
        // The rescheduled start, when there is one, is moved into device time so that isAfterNow
        // compares like with like.
        DateTime start = getRealDateAccountingForChange().withZoneRetainFields(DateTimeZone.getDefault());
        // Null means no limit and becomes 0; a negative value moves the cutoff past the start.
        int hours = hoursInAdvance == null ? 0 : hoursInAdvance;
        // Example: a start of 18:00 device time and a limit of 2 give a cutoff of 16:00, so the
        // result is true at 15:30 and false at 16:00 or later.
        return start.minusHours(hours).isAfterNow();
    }
}

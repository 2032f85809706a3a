/*
 * Mutable holder passed to and from CalendarProviderManager. addCalendarEvent reads the title,
 * description, location, times, advanceTime and rRule, and writes id and calID back on success.
 * queryAccountEvent builds new instances from provider rows. start and end are epoch milliseconds,
 * and for recurring events only their difference is stored, as the duration.
 */
package com.yunque.calendar;

/**
 * One event of the system calendar: what the app writes into and reads back from CalendarContract.
 * advanceTime is the reminder, in minutes before the start (0 for none); rRule is an RFC 5545 rule or null.
 */
public class CalendarEvent {
    private long id;
    private long calID;
    private String title;
    private String description;
    private String eventLocation;
    private long start;
    private long end;
    private int advanceTime;
    private String rRule;

    public CalendarEvent() {
    }

    /**
     * Leaves id and calID at 0; CalendarProviderManager assigns them after an insert or when it
     * reads a row.
     */
    public CalendarEvent(String title, String description, String eventLocation, long start, long end,
                         int advanceTime, String rRule) {
        this.title = title;
        this.description = description;
        this.eventLocation = eventLocation;
        this.start = start;
        this.end = end;
        this.advanceTime = advanceTime;
        this.rRule = rRule;
    }

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public long getCalID() { return calID; }
    public void setCalID(long calID) { this.calID = calID; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getEventLocation() { return eventLocation; }
    public void setEventLocation(String eventLocation) { this.eventLocation = eventLocation; }
    public long getStart() { return start; }
    public void setStart(long start) { this.start = start; }
    public long getEnd() { return end; }
    public void setEnd(long end) { this.end = end; }
    public int getAdvanceTime() { return advanceTime; }
    public void setAdvanceTime(int advanceTime) { this.advanceTime = advanceTime; }
    public String getRRule() { return rRule; }
    public void setRRule(String rRule) { this.rRule = rRule; }

    /**
     * Omits description, location and rRule, so two events can print the same text while differing
     * in those fields.
     */
    @Override
    public String toString() {
        return "CalendarEvent{id=" + id + ", calID=" + calID + ", title='" + title + "', start=" + start + ", end=" + end
                + ", advanceTime=" + advanceTime + "}";
    }
}

// Plain stand-in for Google datatransport's TransportScheduleCallback (dead library branch of a merged app class; no job).
package transportapi;

public interface ScheduleCallback {
    void onSchedule(Exception e);
}

// Plain stand-in for Google datatransport's TransportScheduleCallback under its shrunk name (dead library branch of a merged app class; no job).
package v7;

public interface h_2 {
    void y(Exception e);
}

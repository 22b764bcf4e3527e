package y9;

/** Where a change-logs request starts: the token of the last answer, else the time. */
public interface d0_2 {
    long getDefaultTimestamp();

    String getToken();
}

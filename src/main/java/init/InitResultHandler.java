package init;

/** The type the chat SDK hands its init listener around as; the task that reports casts it. */
public interface InitResultHandler {
}

package m.a0.a.c.b;

/** Stand-in, under its compiled name, for the MVVM library's command action (not served): what a bound control runs. */
public interface a_2 {
    void call();
}

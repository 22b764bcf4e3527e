package kr.co.lanvetec.app;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): `mvn -B -Pstart test`. Walks the program from its launcher activity,
 * printing each screen and saving its picture under target/screens/. With -Dstart.session=member
 * it starts with a stored session of the stand-in's seeded member.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {
    @Test
    public void start() {
        Walker walker = new Walker();
        try {
            String session = System.getProperty("start.session", "");
            if (!session.isEmpty()) {
                StartChainTest.storeSession(walker, session);
            }
            walker.walk(12);
        } finally {
            walker.stop();
        }
    }
}

/*
 * Runs App.main with a mode flag and a path inside a temporary folder, then checks both the
 * captured output and what is left on disk: mode 1 removes a single file, and mode 2 empties a
 * directory but keeps the directory itself.
 */
package vooc.tech.DeleteFile;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AppTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Swaps System.out for an in-memory stream so that whatever main prints comes back as a
     * string.
     */
    private String run(String flag, File path) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream old = System.out;
        System.setOut(new PrintStream(out, true));
        try {
            App.main(new String[] {flag, path.getPath()});
        } finally {
            // Restoring here, in finally, means later tests print normally even if main throws.
            System.setOut(old);
        }
        return out.toString();
    }

    @Test
    public void mode1DeletesFile() throws Exception {
        File f = tmp.newFile("a.txt");
        assertEquals(f.getPath() + " deleted" + System.lineSeparator(), run("1", f));
        assertFalse(f.exists());
    }

    @Test
    public void mode2EmptiesDirectoryAndKeepsIt() throws Exception {
        File dir = tmp.newFolder("d");
        File f = new File(dir, "f.txt");
        File sub = new File(dir, "sub");
        File deep = new File(sub, "deep");
        assertTrue(f.createNewFile() && sub.mkdir() && new File(sub, "g.txt").createNewFile()
                && deep.mkdir() && new File(deep, "h.txt").createNewFile());
        String out = run("2", dir);
        assertTrue(out.contains(f + "deleted") && out.contains(sub + "deleted"));
        // Only the two top-level entries are reported, so the nested items under sub add no extra
        // lines.
        assertEquals(2, out.split(System.lineSeparator()).length);
        assertTrue(dir.isDirectory());
        assertEquals(0, dir.list().length);
    }

    @Test
    public void unhandledInputsChangeNothing() throws Exception {
        File f = tmp.newFile("keep.txt");
        // A missing path, a plain file under mode 2 and the unknown mode 3 all print nothing.
        assertEquals("", run("1", new File(tmp.getRoot(), "missing")));
        assertEquals("", run("2", f));
        assertEquals("", run("3", f));
        assertTrue(f.exists());
    }
}

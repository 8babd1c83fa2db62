import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.Timeout;

/**
 * Drives the real window, started as NewJFrame.main starts it, the way a user clicks it.
 */
public class NewJFrameTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    @Rule
    public Timeout timeout = Timeout.seconds(60);
    private NewJFrame frame;

    @Before
    public void start() throws Exception {
        NewJFrame.imgout = null;
        NewJFrame.returnUploadIm = -1;
        UploadImage.str = null;
        NewJFrame.main(new String[0]);
        frame = (NewJFrame) waitFor(() -> window(NewJFrame.class));
    }

    @After
    public void close() throws Exception {
        for (Window w : Window.getWindows()) {
            SwingUtilities.invokeLater(w::dispose);
        }
        onEdt(() -> null);
    }

    @Test
    public void startOpensTheWindowWithItsImages() throws Exception {
        assertEquals("Embed Watermark into Image", frame.getTitle());
        assertEquals(850, frame.getWidth());
        assertEquals(550, frame.getHeight());
        for (String name : new String[] {"jLabel5", "jLabel9", "jLabel10", "jLabel11", "jLabel12", "jLabel14"}) {
            assertEquals(name, java.awt.MediaTracker.COMPLETE, ((ImageIcon) this.<JLabel>field(name).getIcon()).getImageLoadStatus());
        }
    }

    @Test
    public void loadShowsTheImageAndResetsTheChoice() throws Exception {
        chooseOrder(1, 2, 3, 4, 5, 6);
        File image = image(false);
        load(image);
        assertEquals(image.getPath(), UploadImage.str);
        assertEquals(1, NewJFrame.returnUploadIm);
        assertEquals(NewJFrame.jLabel11.getWidth(), NewJFrame.jLabel11.getIcon().getIconWidth());
        assertStep(NewJFrame.jLabel10, "/c1.png");
        assertEquals("", text("jTextField12"));
        assertStep(NewJFrame.jLabel9, "/b2.png");
    }

    @Test
    public void loadTakesNothingOnCancelOrAFileThatIsNoImage() throws Exception {
        SwingUtilities.invokeLater(() -> button("jButton3").doClick());
        JFileChooser chooser = waitFor(() -> chooser(UploadImage.class));
        SwingUtilities.invokeLater(chooser::cancelSelection);
        waitClosed(UploadImage.class);
        File text = folder.newFile("notes.txt");
        Files.writeString(text.toPath(), "not an image");
        SwingUtilities.invokeLater(() -> button("jButton3").doClick());
        chooser = waitFor(() -> chooser(UploadImage.class));
        approve(chooser, text);
        assertEquals("Not an Image! Select another file.", message());
        assertTrue(onEdt(() -> window(UploadImage.class) != null));
        SwingUtilities.invokeLater(chooser::cancelSelection);
        waitClosed(UploadImage.class);
        assertNull(UploadImage.str);
        assertEquals(-1, NewJFrame.returnUploadIm);
        assertStep(NewJFrame.jLabel10, "/b1.png");
    }

    @Test
    public void numbersFillTheFieldsInOrderOnceEachUntilRefresh() throws Exception {
        SwingUtilities.invokeAndWait(() -> button("jButton2").doClick());
        assertTrue(onEdt(() -> button("jButton6").isEnabled()));
        clickNumbers(3, 1, 3);
        assertEquals("3", text("jTextField12"));
        assertEquals("1", text("jTextField11"));
        assertEquals("", text("jTextField10"));
        clickNumbers(2, 4, 5);
        assertStep(NewJFrame.jLabel9, "/b2.png");
        clickNumbers(6);
        assertEquals("6", text("jTextField7"));
        assertStep(NewJFrame.jLabel9, "/c2.png");
        assertFalse(onEdt(() -> button("jButton6").isEnabled() || this.<JTextField>field("jTextField7").isEditable()));
        mouseClick(button("jButton1"));
        assertEquals("", text("jTextField12") + text("jTextField7"));
        assertStep(NewJFrame.jLabel9, "/b2.png");
        clickNumbers(5);
        assertEquals("5", text("jTextField12"));
    }

    @Test
    public void embedMarksOnlyTheCrossesOfTheChosenCells() throws Exception {
        File file = image(false);
        load(file);
        int[] order = {2, 4, 6, 1, 3, 5};
        chooseOrder(order);
        SwingUtilities.invokeLater(() -> button("jButton4").doClick());
        assertEquals("Watermark Embeded!", message());
        assertStep(NewJFrame.jLabel14, "/c3.png");
        BufferedImage in = ImageIO.read(file), out = NewJFrame.imgout;
        int stepx = in.getHeight() / 6, stepy = in.getWidth() / 6;
        for (int y = 0; y < in.getHeight(); y++) {
            for (int x = 0; x < in.getWidth(); x++) {
                int r = y / stepx, cy = r * stepx + (stepx - 1) / 2, cx = (order[r] - 1) * stepy + (stepy - 1) / 2;
                boolean cross = Math.abs(y - cy) + Math.abs(x - cx) <= 1;
                assertEquals(y + "," + x, !cross, in.getRGB(x, y) == out.getRGB(x, y));
            }
        }
    }

    @Test
    public void embedRejectsAWatermarkThatNoiseWouldHide() throws Exception {
        load(image(true));
        chooseOrder(1, 2, 3, 4, 5, 6);
        SwingUtilities.invokeLater(() -> button("jButton4").doClick());
        assertEquals("Invalid Watermark! Select another Watermark.", message());
        assertEquals("", text("jTextField12"));
        assertStep(NewJFrame.jLabel9, "/b2.png");
        assertTrue(onEdt(() -> button("jButton2").isEnabled()));
    }

    @Test
    public void embedSaysSoWhenTheImageIsGone() throws Exception {
        File file = image(false);
        load(file);
        assertTrue(file.delete());
        chooseOrder(1, 2, 3, 4, 5, 6);
        SwingUtilities.invokeLater(() -> button("jButton4").doClick());
        assertTrue(message().startsWith("Watermark not Embeded!"));
        assertStep(NewJFrame.jLabel14, "/b3.png");
    }

    @Test
    public void embedAsksForSixNumbers() throws Exception {
        load(image(false));
        SwingUtilities.invokeAndWait(() -> button("jButton2").doClick());
        clickNumbers(1, 2, 3, 4, 5);
        SwingUtilities.invokeLater(() -> button("jButton4").doClick());
        assertEquals("You didn't Select a Watermark!", message());
        assertNull(NewJFrame.imgout);
    }

    @Test
    public void saveWritesTheEmbeddedImageAsJpeg() throws Exception {
        File file = image(false);
        load(file);
        chooseOrder(6, 5, 4, 3, 2, 1);
        SwingUtilities.invokeLater(() -> button("jButton4").doClick());
        assertEquals("Watermark Embeded!", message());
        File saved = new File(folder.getRoot(), "marked.jpg");
        SwingUtilities.invokeLater(() -> button("jButton5").doClick());
        approve(waitFor(() -> chooser(Save.class)), saved);
        waitClosed(Save.class);
        BufferedImage read = ImageIO.read(saved);
        assertEquals(600, read.getWidth());
        assertEquals(360, read.getHeight());
        assertStep(NewJFrame.jLabel12, "/c4.png");
    }

    @Test
    public void saveWritesNothingWithoutAnEmbeddedWatermark() throws Exception {
        SwingUtilities.invokeLater(() -> button("jButton5").doClick());
        assertEquals("First Select a Watermark!", message());
        load(image(false));
        chooseOrder(1, 2, 3, 4, 5, 6);
        SwingUtilities.invokeLater(() -> button("jButton5").doClick());
        assertEquals("Nothing to Save! First Embed the Watermark.", message());
        SwingUtilities.invokeLater(() -> button("jButton4").doClick());
        assertEquals("Watermark Embeded!", message());
        mouseClick(button("jButton1"));
        clickNumbers(6, 5, 4, 3, 2, 1);
        SwingUtilities.invokeLater(() -> button("jButton5").doClick());
        assertEquals("Nothing to Save! First Embed the Watermark.", message());
        assertNull(onEdt(() -> window(Save.class)));
        assertStep(NewJFrame.jLabel12, "/b4.png");
    }

    @Test
    public void homeClosesTheWindow() throws Exception {
        mouseClick(button("jButton12"));
        assertFalse(onEdt(frame::isDisplayable));
    }

    /** A 600x360 image: a smooth grey ramp, or random black and white pixels. */
    private File image(boolean noise) throws Exception {
        Random random = new Random(1);
        BufferedImage img = new BufferedImage(600, 360, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 360; y++) {
            for (int x = 0; x < 600; x++) {
                int grey = noise ? (random.nextBoolean() ? 255 : 0) : 60 + x / 5 + y / 9;
                img.setRGB(x, y, grey << 16 | grey << 8 | grey);
            }
        }
        File file = folder.newFile();
        ImageIO.write(img, "png", file);
        return file;
    }

    private void load(File image) throws Exception {
        SwingUtilities.invokeLater(() -> button("jButton3").doClick());
        approve(waitFor(() -> chooser(UploadImage.class)), image);
        waitClosed(UploadImage.class);
    }

    private void chooseOrder(int... numbers) throws Exception {
        SwingUtilities.invokeAndWait(() -> button("jButton2").doClick());
        clickNumbers(numbers);
    }

    private void clickNumbers(int... numbers) throws Exception {
        for (int n : numbers) {
            mouseClick(button("jButton" + (n + 5)));
        }
    }

    private void mouseClick(JButton button) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            for (int id : new int[] {MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED}) {
                button.dispatchEvent(new MouseEvent(button, id, System.currentTimeMillis(), 0, 5, 5, 1, false, MouseEvent.BUTTON1));
            }
        });
    }

    private void approve(JFileChooser chooser, File file) {
        SwingUtilities.invokeLater(() -> {
            chooser.setSelectedFile(file);
            chooser.approveSelection();
        });
    }

    /** Reads the message box that is showing, and closes it with OK. */
    private String message() throws Exception {
        JOptionPane pane = waitFor(() -> {
            for (Window w : Window.getWindows()) {
                JOptionPane found = w.isShowing() ? find(w, JOptionPane.class) : null;
                if (found != null) {
                    return found;
                }
            }
            return null;
        });
        String text = (String) pane.getMessage();
        SwingUtilities.invokeAndWait(() -> find(pane, JButton.class).doClick());
        onEdt(() -> null); // lets the handler that showed the message run on to its end
        return text;
    }

    private static void assertStep(JLabel label, String image) throws Exception {
        assertTrue(((ImageIcon) label.getIcon()).getDescription().endsWith(image));
    }

    private String text(String name) throws Exception {
        String text = onEdt(() -> this.<JTextField>field(name).getText());
        return text == null ? "" : text;
    }

    private JButton button(String name) {
        return field(name);
    }

    @SuppressWarnings("unchecked")
    private <T> T field(String name) {
        try {
            java.lang.reflect.Field f = NewJFrame.class.getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(frame);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static JFileChooser chooser(Class<? extends Window> type) {
        Window w = window(type);
        return w == null ? null : find(w, JFileChooser.class);
    }

    private static void waitClosed(Class<? extends Window> type) throws Exception {
        waitFor(() -> window(type) == null ? true : null);
    }

    private static Window window(Class<? extends Window> type) {
        for (Window w : Window.getWindows()) {
            if (type.isInstance(w) && w.isShowing()) {
                return w;
            }
        }
        return null;
    }

    private static <T> T find(Component c, Class<T> type) {
        if (type.isInstance(c)) {
            return type.cast(c);
        }
        if (c instanceof Container) {
            for (Component child : ((Container) c).getComponents()) {
                T found = find(child, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static <T> T onEdt(Callable<T> call) throws Exception {
        FutureTask<T> task = new FutureTask<>(call);
        SwingUtilities.invokeAndWait(task);
        return task.get();
    }

    /** Asks on the event thread until the answer is not null, for up to 20 seconds. */
    private static <T> T waitFor(Callable<T> call) throws Exception {
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            T found = onEdt(call);
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("timed out");
    }
}

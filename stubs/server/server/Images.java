/*
 * Part of the backend stand-in: the images it serves, drawn with the JDK (headless AWT): plain
 * placeholders for the app's image paths and the picture codes.
 */
package server;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

class Images {

    static {
        System.setProperty("java.awt.headless", "true");
    }

    /** One solid colour per path, so different images tell apart. */
    static byte[] placeholder(String path) {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.5f, 0.9f));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        return png(image);
    }

    /** The picture code: the digits drawn on a light ground. */
    static byte[] code(String code) {
        BufferedImage image = new BufferedImage(120, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xEE, 0xEE, 0xEE));
        g.fillRect(0, 0, 120, 40);
        g.setColor(new Color(0x33, 0x33, 0x33));
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 26));
        g.drawString(code, 14, 30);
        g.dispose();
        return png(image);
    }

    private static byte[] png(BufferedImage image) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}

package standin.server;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * Part of the stand-in news server (see NewsServer): a picture path with no file behind it gets a
 * small plain PNG, one solid colour taken from the path, so different pictures look different.
 */
class Placeholders {

    static byte[] png(String path) throws IOException {
        int rgb = 0x404040 | (path.hashCode() & 0xBFBFBF);
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}

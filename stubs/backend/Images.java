/*
 * Stand-in for the server's image files: the seed names images by path under /img/ (start image,
 * ads, banners, station photos, goods, activity notices), and this serves each as a small PNG of one
 * solid colour, one colour per kind of image (the name's leading letters: start, flash, home, mall, s,
 * goods, activity).
 */
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

final class Images {

    private static final Map<String, Color> COLOURS = new HashMap<>();

    static {
        COLOURS.put("start", new Color(0x2E7D32));   // start image: green
        COLOURS.put("flash", new Color(0xEF6C00));   // flash ad: orange
        COLOURS.put("home", new Color(0x1565C0));    // home banners: blue
        COLOURS.put("mall", new Color(0x6A1B9A));    // mall banners: purple
        COLOURS.put("s", new Color(0x00838F));       // station photos: teal
        COLOURS.put("goods", new Color(0xC62828));   // goods pictures: red
        COLOURS.put("activity", new Color(0xF9A825)); // activity notices: amber
    }

    private Images() {
    }

    static void serve(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/img/".length());
        Color colour = COLOURS.get(name.replaceFirst("[^a-z].*$", ""));
        if (colour == null || !name.endsWith(".png")) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        BufferedImage image = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics g = image.getGraphics();
        g.setColor(colour);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, png.size());
        try (OutputStream out = ex.getResponseBody()) {
            png.writeTo(out);
        }
    }
}

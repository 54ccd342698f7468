/*
 * Checks ImageHeaderParserUtils against Glide's DefaultImageHeaderParser on tiny PNG and JPEG
 * headers, and against Answering, a fake parser that records the first byte it reads and returns a
 * fixed type and orientation. The tests cover InputStream and ByteBuffer input, null input, an
 * empty parser list, and a chain of fakes whose order decides the answer. The recorded bytes show
 * that every parser asked starts at the first byte, even after an earlier parser has moved the
 * stream or buffer on.
 */
package com.bumptech.glide.load;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * ImageHeaderParserUtils asks Glide's header parsers, in order, for an image's type or
 * orientation.
 */
@RunWith(RobolectricTestRunner.class)
public class HeaderParsersTest {

    /** A PNG signature and IHDR chunk of an RGB image (colour type 2, so no alpha). */
    static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 13, 'I', 'H', 'D', 'R',
            0, 0, 0, 1, 0, 0, 0, 1, 8, 2, 0, 0, 0};
    static final byte[] JPEG = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9};

    final ArrayPool pool = new LruArrayPool();
    final List<ImageHeaderParser> glide = List.of(new DefaultImageHeaderParser());

    /** A parser that reads the first byte it is given, notes it, and answers as told. */
    static class Answering implements ImageHeaderParser {
        final ImageType type;
        final int orientation;
        final List<Integer> firstBytes;

        Answering(ImageType type, int orientation, List<Integer> firstBytes) {
            this.type = type;
            this.orientation = orientation;
            this.firstBytes = firstBytes;
        }

        public ImageType getType(InputStream is) throws IOException {
            // Reads two bytes but records only the first, so the stream is left past its start; a
            // later parser that still records the first byte proves the utils rewound the stream
            // in between.
            firstBytes.add(is.read());
            is.read();
            return type;
        }

        public ImageType getType(ByteBuffer buffer) {
            // Masked with 0xFF so a byte such as 0x89 is recorded as 137, the same int that
            // InputStream.read returns; get() also advances the buffer's position by one.
            firstBytes.add(buffer.get() & 0xFF);
            return type;
        }

        public int getOrientation(InputStream is, ArrayPool pool) throws IOException {
            // The orientation calls read through getType, so they record the first byte in the
            // same way.
            getType(is);
            return orientation;
        }

        public int getOrientation(ByteBuffer buffer, ArrayPool pool) {
            getType(buffer);
            return orientation;
        }
    }

    /** A stream without mark support, which ImageHeaderParserUtils has to wrap before it can rewind. */
    static InputStream unmarkable(byte[] bytes) {
        return new FilterInputStream(new ByteArrayInputStream(bytes)) {
            @Override
            public boolean markSupported() {
                return false;
            }
        };
    }

    @Test
    public void glideTellsPngFromJpegInStreamsAndBuffers() throws IOException {
        // The PNG stream goes through the unmarkable path and the JPEG stream through a
        // ByteArrayInputStream, which supports mark, so both stream paths are exercised.
        assertEquals(ImageType.PNG, ImageHeaderParserUtils.getType(glide, unmarkable(PNG), pool));
        assertEquals(ImageType.JPEG, ImageHeaderParserUtils.getType(glide, new ByteArrayInputStream(JPEG), pool));
        assertEquals(ImageType.PNG, ImageHeaderParserUtils.getType(glide, ByteBuffer.wrap(PNG)));
        assertEquals(ImageType.JPEG, ImageHeaderParserUtils.getType(glide, ByteBuffer.wrap(JPEG)));
    }

    @Test
    public void nullInputIsUnknownWithoutAskingAParser() throws IOException {
        // Every method of this parser ends in fail: getType(ByteBuffer) routes to the overridden
        // stream version, and both orientation methods call getType. Its null firstBytes list is
        // only used by the methods replaced here.
        List<ImageHeaderParser> refusing = List.of(new Answering(ImageType.PNG, 1, null) {
            @Override
            public ImageType getType(InputStream is) {
                fail("no parser is asked about null input");
                return null;
            }

            @Override
            public ImageType getType(ByteBuffer buffer) {
                return getType((InputStream) null);
            }
        });
        // Null streams and buffers give -1 and UNKNOWN, which shows the utils return before the
        // parser list is consulted.
        assertEquals(-1, ImageHeaderParserUtils.getOrientation(refusing, (InputStream) null, pool));
        assertEquals(-1, ImageHeaderParserUtils.getOrientation(refusing, (ByteBuffer) null, pool));
        assertEquals(ImageType.UNKNOWN, ImageHeaderParserUtils.getType(refusing, (InputStream) null, pool));
        assertEquals(ImageType.UNKNOWN, ImageHeaderParserUtils.getType(refusing, null));
    }

    @Test
    public void firstDefiniteAnswerWinsAndEachParserStartsAtTheFirstByte() throws IOException {
        List<Integer> seen = new ArrayList<>();
        // Order matters: the first fake answers UNKNOWN and -1, which count as no answer, so the
        // second fake's GIF and 6 win and the third fake is never asked.
        List<ImageHeaderParser> parsers = List.of(
                new Answering(ImageType.UNKNOWN, -1, seen),
                new Answering(ImageType.GIF, 6, seen),
                new Answering(ImageType.WEBP, 3, seen));

        assertEquals(ImageType.GIF, ImageHeaderParserUtils.getType(parsers, unmarkable(JPEG), pool));
        // There are two entries, one from each parser asked, and both are 0xFF, the first element
        // of JPEG, so the second parser saw the stream from its start.
        assertEquals(Arrays.asList(0xFF, 0xFF), seen);
        seen.clear();
        assertEquals(6, ImageHeaderParserUtils.getOrientation(parsers, unmarkable(PNG), pool));
        assertEquals(Arrays.asList(0x89, 0x89), seen);
        seen.clear();
        // Buffers are rewound as well: the first fake's get() moved the position by one, yet the
        // second fake still reads 0xFF.
        assertEquals(ImageType.GIF, ImageHeaderParserUtils.getType(parsers, ByteBuffer.wrap(JPEG)));
        assertEquals(Arrays.asList(0xFF, 0xFF), seen);
        seen.clear();
        assertEquals(6, ImageHeaderParserUtils.getOrientation(parsers, ByteBuffer.wrap(PNG), pool));
        assertEquals(Arrays.asList(0x89, 0x89), seen);

        // With no parsers there is nothing to answer, so orientation falls back to -1.
        assertEquals(-1, ImageHeaderParserUtils.getOrientation(List.of(), unmarkable(PNG), pool));
        // getTypeInternal takes a reader lambda; given only the fake that answers UNKNOWN, the
        // result stays UNKNOWN.
        assertEquals(ImageType.UNKNOWN, ImageHeaderParserUtils.getTypeInternal(parsers.subList(0, 1),
                parser -> parser.getType(ByteBuffer.wrap(PNG))));
    }
}

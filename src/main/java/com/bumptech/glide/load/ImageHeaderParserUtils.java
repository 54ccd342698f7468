/*
 * Asks a list of header parsers, in list order, for an image's orientation or type, and stops at
 * the first parser that gives a known answer. Each public overload wraps its source (an
 * InputStream, a ParcelFileDescriptorRewinder or a ByteBuffer) in an OrientationReader or
 * TypeReader. That reader hands the source to one parser and then puts it back at its start, so
 * the next parser reads the same bytes. getOrientationInternal and getTypeInternal hold the loop,
 * and the readers hold the rewinding. The stream readers must run init before the loop starts,
 * which each caller ensures by chaining init(is) onto the new reader.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.util.ByteBufferUtil;

public abstract class ImageHeaderParserUtils {
  /**
   * Each call must leave the source back at its start, even when it fails, because the loop passes
   * the same source to the next parser.
   */
  public interface OrientationReader {
    int getOrientationAndRewind(ImageHeaderParser parser) throws IOException;
  }

  public interface TypeReader {
    ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser parser) throws IOException;
  }

  /**
   * A null stream returns unknown without consulting any parser. Otherwise every parser reads one
   * marked stream, which is reset after each parser.
   */
  public static int getOrientation(
      List<ImageHeaderParser> parsers, final InputStream is, final ArrayPool byteArrayPool)
      throws IOException {
    if (is == null) {
      return ImageHeaderParser.UNKNOWN_ORIENTATION;
    }
    return getOrientationInternal(
        parsers,
        new OrientationReader() {
          // Set once by init, before any call to getOrientationAndRewind, so that every parser
          // reads the same wrapped stream.
          private InputStream rewindable;

          @Override
          public int getOrientationAndRewind(ImageHeaderParser parser) throws IOException {
            int parsedOrientation = ImageHeaderParser.UNKNOWN_ORIENTATION;
            try {
              parsedOrientation = parser.getOrientation(rewindable, byteArrayPool);
            } finally {
              // Runs in finally, so the stream returns to the mark even when a parser throws; the
              // exception still reaches the caller.
              rewindable.reset();
            }
            return parsedOrientation;
          }

          OrientationReader init(InputStream toRewind) {
            if (!toRewind.markSupported()) {
              // A stream without mark support is wrapped in a buffered stream that takes its
              // buffer from byteArrayPool, so mark and reset become available.
              toRewind = new RecyclableBufferedInputStream(toRewind, byteArrayPool);
            }
            // 5242880 is 5 × 1024 × 1024 bytes; by the InputStream mark contract, reset is only
            // promised to work while no more than that many bytes have been read since the mark.
            toRewind.mark(5242880);

            rewindable = toRewind;
            return this;
          }
        }.init(is));
  }

  /**
   * There is no null check here. Each parser gets a fresh buffered stream over the descriptor,
   * rewound just before that stream is opened.
   */
  public static int getOrientation(
      List<ImageHeaderParser> parsers,
      final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder,
      final ArrayPool byteArrayPool)
      throws IOException {
    return getOrientationInternal(
        parsers,
        new OrientationReader() {
          @Override
          public int getOrientationAndRewind(ImageHeaderParser parser) throws IOException {
            RecyclableBufferedInputStream bufferedInputStreamWrapper = null;
            try {
              bufferedInputStreamWrapper =
                  new RecyclableBufferedInputStream(
                      new FileInputStream(
                          parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()),
                      byteArrayPool);

              return parser.getOrientation(bufferedInputStreamWrapper, byteArrayPool);
            } finally {
              if (bufferedInputStreamWrapper != null) {
                // Gives the wrapper's pooled buffer back once this parser is done, whether it
                // returned or threw.
                bufferedInputStreamWrapper.release();
              }
              // Rewinds again after the read, so the descriptor is left at its start for the next
              // parser or for the caller.
              parcelFileDescriptorRewinder.rewindAndGet();
            }
          }
        });
  }

  /**
   * A null buffer returns unknown without consulting any parser.
   */
  public static int getOrientation(
      List<ImageHeaderParser> parsers,
      final ByteBuffer byteBuffer,
      final ArrayPool byteArrayPool)
      throws IOException {
    if (byteBuffer == null) {
      return ImageHeaderParser.UNKNOWN_ORIENTATION;
    }
    return getOrientationInternal(
        parsers,
        new OrientationReader() {
          @Override
          public int getOrientationAndRewind(ImageHeaderParser parser) throws IOException {
            try {
              return parser.getOrientation(byteBuffer, byteArrayPool);
            } finally {
              // Puts the buffer back at its start after every parser, including one that throws,
              // so the next parser sees the whole header.
              ByteBufferUtil.rewind(byteBuffer);
            }
          }
        });
  }

  /**
   * Orientation lookup shared by the three overloads. -1 means unknown. An empty list returns -1
   * without calling orientationReader.
   */
  public static int getOrientationInternal(
      List<ImageHeaderParser> parsers, OrientationReader orientationReader) throws IOException {
    // The size is read once before the loop. For example, with parsers [A, B], where A finds
    // nothing and B finds 6, A reads and rewinds, then B reads, rewinds and 6 is returned.
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      int result = orientationReader.getOrientationAndRewind(parser);
      // The first known value wins, and later parsers are never asked.
      if (result != ImageHeaderParser.UNKNOWN_ORIENTATION) {
        return result;
      }
    }
    return ImageHeaderParser.UNKNOWN_ORIENTATION;
  }

  /**
   * Same mark/reset scheme as getOrientation(List, InputStream, ArrayPool), but for the image
   * type. A null stream gives UNKNOWN.
   */
  public static ImageHeaderParser.ImageType getType(
      List<ImageHeaderParser> parsers, final InputStream is, final ArrayPool byteArrayPool)
      throws IOException {
    if (is == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }
    return getTypeInternal(
        parsers,
        new TypeReader() {
          private InputStream rewindable;

          @Override
          public ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser parser)
              throws IOException {
            ImageHeaderParser.ImageType result = ImageHeaderParser.ImageType.UNKNOWN;
            try {
              // Type detection takes no byte pool; only the wrapping in init uses one.
              result = parser.getType(rewindable);
            } finally {
              rewindable.reset();
            }
            return result;
          }

          TypeReader init(InputStream toRewind) {
            if (!toRewind.markSupported()) {
              toRewind = new RecyclableBufferedInputStream(toRewind, byteArrayPool);
            }
            toRewind.mark(5242880);
            rewindable = toRewind;
            return this;
          }
        }.init(is));
  }

  /**
   * Same per-parser rewind as getOrientation(List, ParcelFileDescriptorRewinder, ArrayPool), but
   * for the image type.
   */
  public static ImageHeaderParser.ImageType getType(
      List<ImageHeaderParser> parsers,
      final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder,
      final ArrayPool byteArrayPool)
      throws IOException {
    return getTypeInternal(
        parsers,
        new TypeReader() {
          @Override
          public ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser parser)
              throws IOException {
            RecyclableBufferedInputStream bufferedInputStreamWrapper = null;

            try {
              bufferedInputStreamWrapper =
                  new RecyclableBufferedInputStream(
                      new FileInputStream(
                          parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()),
                      byteArrayPool);

              return parser.getType(bufferedInputStreamWrapper);
            } finally {
              if (bufferedInputStreamWrapper != null) {
                bufferedInputStreamWrapper.release();
              }
              parcelFileDescriptorRewinder.rewindAndGet();
            }
          }
        });
  }

  /**
   * Unlike the other overloads this one takes no ArrayPool, and a null buffer returns UNKNOWN
   * without consulting any parser.
   */
  public static ImageHeaderParser.ImageType getType(
      List<ImageHeaderParser> parsers, final ByteBuffer byteBuffer) throws IOException {
    if (byteBuffer == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }
    return getTypeInternal(
        parsers,
        new TypeReader() {
          @Override
          public ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser parser)
              throws IOException {
            try {
              return parser.getType(byteBuffer);
            } finally {
              ByteBufferUtil.rewind(byteBuffer);
            }
          }
        });
  }

  /**
   * Uses the same first-known-wins loop as getOrientationInternal. An empty list returns UNKNOWN
   * without calling typeReader, and an IOException from any parser stops the loop.
   */
  public static ImageHeaderParser.ImageType getTypeInternal(
      List<ImageHeaderParser> parsers, TypeReader typeReader) throws IOException {
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser currentParser = parsers.get(i);
      ImageHeaderParser.ImageType result = typeReader.getTypeAndRewind(currentParser);
      if (result != ImageHeaderParser.ImageType.UNKNOWN) {
        return result;
      }
    }

    return ImageHeaderParser.ImageType.UNKNOWN;
  }
}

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

/**
 * Static helpers that ask a list of header parsers, in list order, for an image's orientation or
 * type. The first parser that gives a definite answer wins.
 */
public abstract class a_2 {
  public interface g_2 {
    int a(ImageHeaderParser parser) throws IOException;
  }

  public interface h_2 {
    ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException;
  }

  /**
   * Reads the orientation from a stream. Returns -1 for a null stream, or when no parser
   * recognises the data.
   */
  public static int b(
      List<ImageHeaderParser> parsers, final InputStream is, final ArrayPool byteArrayPool)
      throws IOException {
    if (is == null) {
      return -1;
    }
    return d(
        parsers,
        new g_2() {
          // Set once by init, before any call to a, so that every parser reads the same wrapped
          // stream.
          private InputStream rewindable;

          @Override
          public int a(ImageHeaderParser parser) throws IOException {
            int parsedOrientation = -1;
            try {
              parsedOrientation = parser.getOrientation(rewindable, byteArrayPool);
            } finally {
              // Resetting in finally puts the stream back at the mark even if a parser throws, so
              // the next parser starts at byte 0.
              rewindable.reset();
            }
            return parsedOrientation;
          }

          g_2 init(InputStream toRewind) {
            // The parsers rely on mark/reset, so a stream without mark support is wrapped first.
            if (!toRewind.markSupported()) {
              toRewind = new RecyclableBufferedInputStream(toRewind, byteArrayPool);
            }
            // The read limit is 5 * 1024 * 1024 = 5242880 bytes. If a parser reads past it, the
            // mark may be dropped and reset can throw IOException.
            toRewind.mark(5242880);

            rewindable = toRewind;
            return this;
          }
        }.init(is));
  }

  /**
   * Orientation from a file descriptor. Every parser gets a fresh stream over the rewound
   * descriptor, not a shared mark.
   */
  public static int a(
      List<ImageHeaderParser> parsers,
      final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder,
      final ArrayPool byteArrayPool)
      throws IOException {
    return d(
        parsers,
        new g_2() {
          @Override
          public int a(ImageHeaderParser parser) throws IOException {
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
                // Runs in finally so it happens even when the parser throws.
                bufferedInputStreamWrapper.release();
              }
              // Rewinds again afterwards, so the descriptor is left at the start for the next
              // parser or caller.
              parcelFileDescriptorRewinder.rewindAndGet();
            }
          }
        });
  }

  /**
   * Returns -1 for a null buffer. Otherwise each parser reads the same buffer.
   */
  public static int c(
      List<ImageHeaderParser> parsers,
      final ByteBuffer byteBuffer,
      final ArrayPool byteArrayPool)
      throws IOException {
    if (byteBuffer == null) {
      return -1;
    }
    return d(
        parsers,
        new g_2() {
          @Override
          public int a(ImageHeaderParser parser) throws IOException {
            try {
              return parser.getOrientation(byteBuffer, byteArrayPool);
            } finally {
              // Called in finally after every parser, whether it succeeded or threw.
              ByteBufferUtil.rewind(byteBuffer);
            }
          }
        });
  }

  /**
   * Orientation lookup shared by the three overloads. -1 means unknown. An empty list returns -1
   * without calling orientationParser.
   */
  public static int d(
      List<ImageHeaderParser> parsers, g_2 orientationParser) throws IOException {
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      int result = orientationParser.a(parser);
      if (result != -1) {
        return result;
      }
    }
    return -1;
  }

  /**
   * Same mark/reset scheme as b, but for the image type. A null stream gives UNKNOWN.
   */
  public static ImageHeaderParser.ImageType f(
      List<ImageHeaderParser> parsers, final InputStream is, final ArrayPool byteArrayPool)
      throws IOException {
    if (is == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }
    return h(
        parsers,
        new h_2() {
          private InputStream rewindable;

          @Override
          public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
            ImageHeaderParser.ImageType result = ImageHeaderParser.ImageType.UNKNOWN;
            try {
              result = parser.getType(rewindable);
            } finally {
              rewindable.reset();
            }
            return result;
          }

          h_2 init(InputStream toRewind) {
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
   * Same per-parser rewind as method a, but for the image type.
   */
  public static ImageHeaderParser.ImageType e(
      List<ImageHeaderParser> parsers,
      final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder,
      final ArrayPool byteArrayPool)
      throws IOException {
    return h(
        parsers,
        new h_2() {
          @Override
          public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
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
   * A null buffer gives UNKNOWN and no parser is called.
   */
  public static ImageHeaderParser.ImageType g(
      List<ImageHeaderParser> parsers, final ByteBuffer byteBuffer) throws IOException {
    if (byteBuffer == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }
    return h(
        parsers,
        new h_2() {
          @Override
          public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
            try {
              return parser.getType(byteBuffer);
            } finally {
              ByteBufferUtil.rewind(byteBuffer);
            }
          }
        });
  }

  /**
   * Returns the first result that is not UNKNOWN. An empty list, or no match, gives UNKNOWN.
   */
  public static ImageHeaderParser.ImageType h(
      List<ImageHeaderParser> parsers, h_2 parser) throws IOException {
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser currentParser = parsers.get(i);
      ImageHeaderParser.ImageType result = parser.a(currentParser);
      if (result != ImageHeaderParser.ImageType.UNKNOWN) {
        return result;
      }
    }

    return ImageHeaderParser.ImageType.UNKNOWN;
  }
}

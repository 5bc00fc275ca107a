package encoder

/** A code that could not be drawn (ZXing refused its contents or format). */
class EncodeException(cause: Throwable) : Exception(cause)

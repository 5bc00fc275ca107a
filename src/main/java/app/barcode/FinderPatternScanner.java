package app.barcode;

import com.google.zxing.ResultPoint;

import com.google.zxing.common.BitMatrix;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Finds a start and an end guard pattern, each as a stack of matching rows, and reports their
 * eight corner points.
 */
public abstract class FinderPatternScanner {

    /**
     * Corners come back as top-start, top-end, bottom-start, bottom-end. These tables put the
     * start pattern's corners into slots 0,4,1,5 and the end pattern's into 6,2,7,3.
     */
    public static final int[] EDGE_INDEX_A = new int[]{0, 4, 1, 5};
    public static final int[] EDGE_INDEX_B = new int[]{6, 2, 7, 3};
    /**
     * Run widths in units, alternating and beginning with a run where image.get is true. START sums
     * to 17 units, END to 18.
     */
    public static final int[] START_PATTERN = new int[]{8, 1, 1, 1, 1, 1, 1, 3};
    public static final int[] END_PATTERN = new int[]{7, 1, 1, 3, 1, 1, 1, 2, 1};

    /**
     * finder pattern scanner
     *
     * @param image image to be scanned
     * @return list of found finder patterns
     */
    public static ArrayList findFinderPatterns(BitMatrix image) {
        var list = new ArrayList();

        int height = image.getHeight();
        int width = image.getWidth();
        if (height <= 0) return list;

        // points[4] is the right end of the start pattern's top row and seeds the end search. With
        // no start pattern, that search begins at 0, 0.
        ResultPoint[] points = new ResultPoint[8];

        // start pattern
        var pair1 = findCandidatePatterns(image, height, width, 0, 0, START_PATTERN);
        for (int i = 0; i < EDGE_INDEX_A.length; i++)
            points[EDGE_INDEX_A[i]] = pair1[i];

        // end pattern, searched from where the start pattern was found
        var pair2 = findCandidatePatterns(
                image, height, width,
                (points[4] != null) ? (int)points[4].getY() : 0,
                (points[4] != null) ? (int)points[4].getX() : 0,
                END_PATTERN
        );
        for (int i = 0; i < EDGE_INDEX_B.length; i++)
            points[EDGE_INDEX_B[i]] = pair2[i];

        // Each search fills all four corners or none. So points[0] marks a start pattern,
        // points[3] marks an end pattern, and the list holds at most one array.
        if (points[0] != null || points[3] != null)
            list.add(points);

        return list;
    }

    /**
     * perform guard pattern scan
     *
     * @param image image to be scanned
     * @param x start x-coordinate
     * @param y start y-coordinate
     * @param xLimit x-coordinate detection limit
     * @param pattern guard pattern
     * @param counters scan result
     * @return array with scan start position and scan end position. Null is returned if not found
     */
    public static int[] findGuardPattern(BitMatrix image, int x, int y, int xLimit, int[] pattern, int[] counters) {
        // Step back over at most 3 set pixels before the start position
        final int EXIT_PIXEL_COUNT = 3;
        int exitCount = 0;

        // counters is reused across calls and must be at least pattern.length long.
        Arrays.fill(counters, 0, counters.length, 0);

        // The step-back stops at column 0, so x never becomes negative.
        while (image.get(x, y) && x > 0) {
            if (exitCount >= EXIT_PIXEL_COUNT)
                break;

            exitCount++;
            x--;
        }

        // Counting starts with a run where image.get is true. If the start pixel is false,
        // counters[0] stays 0 and that window cannot match.
        boolean isWhite = false;
        int patternLength = pattern.length;
        int startX = x;
        int counterPosition = 0;

        for (; x < xLimit; x++) {
            if (image.get(x,y) != isWhite) {
                counters[counterPosition]++;
            } else {
                // Once all runs are filled, the window is tested. Otherwise it slides by two runs,
                // so it still begins with a true run.
                if (counterPosition == patternLength - 1) {
                    if (patternVariance(counters, pattern) < 0.42f) {
                        // Here x is the first column past the pattern.
                        return new int[]{startX, x};
                    }

                    // For example, with runs 4 and 2 first, startX moves on by 6.
                    startX += counters[0] + counters[1];
                    System.arraycopy(counters, 2, counters, 0, counterPosition - 1);
                    counters[counterPosition - 1] = 0;
                    counters[counterPosition] = 0;
                    counterPosition--;
                } else {
                    counterPosition++;
                }

                counters[counterPosition] = 1;
                isWhite = !isWhite;
            }
        }

        // At the row end x equals xLimit, so x - 1 is the last scanned column.
        if (counterPosition == patternLength -1)
            if (patternVariance(counters, pattern) < 0.42f)
                return new int[]{startX, x - 1};

        return null;
    }

    /**
     * Find the rows where the guard pattern starts and ends.
     *
     * @param image image to be scanned
     * @param height image height
     * @param width image width
     * @param startY Y coordinate scan start
     * @param startX X coordinate scan start
     * @param pattern guard pattern
     * @return four corner points of the found pattern; all of them are null if it is not found.
     */
    public static ResultPoint[] findCandidatePatterns(BitMatrix image, int height, int width, int startY, int startX, int[] pattern) {
        ResultPoint[] results = new ResultPoint[4];
        int[] counters = new int[pattern.length];
        int patternX;
        int y = startY;
        final int BARCODE_HEIGHT_THRESHOLD = 10;
        final int SKIP_LINES_INITIAL = 5;
        final int SKIP_LINES_FOR_NEXT_SEARCH = 25;

        boolean patternFound = false;

        // Rows are probed every 5 from startY. A hit is then walked up one row at a time to its
        // topmost match, which may lie above startY.
        while (y < height) {
            int[] range = findGuardPattern(image, startX, y, width, pattern, counters);
            if (range != null) {
                patternFound = true;

                int y2 = y;
                // Move up while the pattern is still found on the row above
                while (y > 0) {
                    y2 = y - 1;
                    int[] range2 = findGuardPattern(image, startX, y2, width, pattern, counters);
                    if (range2 != null) {
                        range = range2;
                    } else {
                        break;
                    }

                    y = y2;
                }

                results[0] = new ResultPoint(range[0], y);
                results[1] = new ResultPoint(range[1], y);
                break;
            }

            y += SKIP_LINES_INITIAL;
        }

        // If nothing matched, y is at least height, so endY - y is 1 and the check below clears
        // the results.
        int endY = y + 1;

        if (patternFound) {
            // coordinates of the found pattern
            int[] xy = new int[]{(int)results[0].getX(), (int)results[1].getX()};
            patternX = xy[0];
            int nextY = 0;

            // Follow the pattern downwards, tolerating a gap of up to 25 rows without a match.
            while (endY < height) {
                int[] range = findGuardPattern(image, patternX, endY, width, pattern, counters);
                // A row continues the pattern only if both ends moved less than 5 pixels. For
                // example, a start at 100 accepts 96 to 104.
                if (range != null && (Math.abs(patternX - range[0]) < 5 && Math.abs(xy[1] - range[1]) < 5)) {
                    //  Keep the coordinates of the range
                    patternX = range[0];
                    xy = range;
                    nextY = 0;
                } else {
                    // nextY counts consecutive misses, and the 27th miss ends the walk.
                    if (nextY <= SKIP_LINES_FOR_NEXT_SEARCH) {
                        nextY++;
                    } else {
                        break;
                    }
                }

                endY++;
            }

            // Steps back over the trailing misses, so endY is the last matching row. With no match
            // below the top row, endY returns to y.
            endY -= nextY + 1;
            results[2] = new ResultPoint(xy[0], endY);
            results[3] = new ResultPoint(xy[1], endY);
        }

        // Discard the result when the pattern spans fewer rows than the threshold
        if (endY - y < BARCODE_HEIGHT_THRESHOLD) {
            // The last matching row must be at least 10 rows below the top row.
            Arrays.fill(results, null);
        }

        return results;
    }

    /**
     * Barcode pattern and deviation from image
     *
     * @param counters run lengths read from the image
     * @param pattern barcode pattern
     * @return deviation
     */
    public static float patternVariance(int[] counters, int[] pattern) {
        // Loops over counters.length, so pattern must be at least as long as counters.
        int length = counters.length;
        int sum = 0;
        int total = 0;

        for(int v = 0; v < length; ++v) {
            sum += counters[v];
            total += pattern[v];
        }

        // Fewer pixels than pattern units would make a unit narrower than one pixel, so the window
        // is rejected.
        if (sum < total) {
            return Float.POSITIVE_INFINITY;
        } else {
            // For example, START_PATTERN totals 17, so 34 pixels give a unit of 2 and each run may
            // be off by at most 1.6 pixels.
            float unitBarWidth = (float)sum / (float)total;
            float totalVariance = 0.0F;
            float maxIndividualVariance = 0.8F * unitBarWidth;

            for(int i = 0; i < length; ++i) {
                int counter = counters[i];
                float scaledPattern = (float)pattern[i] * unitBarWidth;
                float variance = counter > scaledPattern ? (float)counter - scaledPattern : scaledPattern - (float)counter;
                if (variance > maxIndividualVariance) {
                    return Float.POSITIVE_INFINITY;
                }

                totalVariance += variance;
            }

            // Returns the summed deviation per pixel. findGuardPattern accepts values below 0.42.
            return totalVariance / (float)sum;
        }
    }
}

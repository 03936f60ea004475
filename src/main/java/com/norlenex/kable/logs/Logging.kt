/*
 * Groups the logging options: output format, detail level, and the data operation kinds.
 */
package com.norlenex.kable.logs

public class Logging {

    public enum class Format {
        Compact,
        Multiline,
    }

    public enum class Level {
        Warnings,
        Events,
        Data,
    }

    public interface DataProcessor {

        public enum class Operation {
            Read,
            Write,
            Change,
        }
    }
}

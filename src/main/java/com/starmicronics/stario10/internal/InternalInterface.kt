package com.starmicronics.stario10.internal

import com.starmicronics.stario10.StarIO10Logger

/**
 * Static entry point that lets code in this package add to the log header through StarIO10Logger.
 */
internal class InternalInterface {
    companion object {

        /**
         * <div lang="ja">ログに文字列を追加します。</div>
         * <div lang="en">Add strings to logs.</div>
         * @param string
         * <div lang="ja">追加するログのメッセージ</div>
         * <div lang="en">Logging message to be added.</div>
         */
        fun addStringToLogHeader(string: String) {
            StarIO10Logger.addStringToHeader(string)
        }
    }
}

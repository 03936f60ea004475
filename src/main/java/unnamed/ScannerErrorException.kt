/*
 * Operation exception that carries only the scanner's error message text.
 */
package unnamed

class ScannerErrorException(message: String) : OperationException(message)

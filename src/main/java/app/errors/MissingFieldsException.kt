package app.errors

import java.util.ArrayList

/**
 * Exception for missing required fields
 */
class MissingFieldsException(
    val missingFields: ArrayList<String>,
    message: String?,
    cause: MissingFieldsException?
) : AppException(message, cause)

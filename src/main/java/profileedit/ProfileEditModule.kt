package profileedit

import app.injection.ApiModule

/**
 * The verification screen's profile check needs only the user repository, which ApiModule
 * provides.
 */
typealias ProfileEditModule = ApiModule

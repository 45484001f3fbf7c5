package app.rows

/** The spacer row binding (layout item_space) under the name ContactDetailAdapter imports. */
typealias ItemBinding = layout.SpaceBinding

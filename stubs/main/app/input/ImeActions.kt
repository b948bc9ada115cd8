// Stand-in for Compose's keyboard actions holder.
package app.input

interface ImeActions

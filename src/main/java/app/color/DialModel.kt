package app.color

/**
 * A puzzle state that diagrams and colour pickers can show: pieces of type [C] with stickers on
 * surfaces of type [S]. Every puzzle model ([AlgorithmFactory]) is one.
 */
interface DialModel<C, S>
